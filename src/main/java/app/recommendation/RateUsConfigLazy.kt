package app.recommendation

import androidx.fragment.app.Fragment
import rate.RateManager

/** The rate prompt of the fragment's activity, with the given options where not null. */
class RateUsConfigLazy(
    private val fragment: Fragment,
    private val cancelable: Boolean?,
    private val showRequested: Boolean?
) : () -> RateManager {
    override fun invoke() = RateManager.with(fragment.requireActivity()).apply {
        cancelable?.let { dialogOptions.cancelable = it }
        showRequested?.let { dialogOptions.showRequested = it }
    }
}

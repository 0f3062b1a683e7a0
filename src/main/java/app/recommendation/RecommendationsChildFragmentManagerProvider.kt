package app.recommendation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The tab's child fragment manager, which the theme preview dialogs are shown in. */
class RecommendationsChildFragmentManagerProvider(private val fragment: Fragment) : () -> FragmentManager {
    override fun invoke() = fragment.childFragmentManager
}

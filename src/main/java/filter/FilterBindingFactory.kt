/*
 * Creates the filter bottom-sheet view binding from a fragment's root view, so call it only after
 * that view exists.
 */
package filter

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.FilterBottomBinding

internal object FilterBindingFactory : Function1<Fragment, FilterBottomBinding> {

    override fun invoke(fragment: Fragment): FilterBottomBinding {
        val requireView = fragment.requireView()
        return FilterBottomBinding.bind(requireView)
    }
}

/*
 * Builds the view binding from the fragment's existing root view; requireView throws if the
 * fragment has no view yet.
 */
package app.channels.ui

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.SingleContentFragmentBinding

class SingleContentBindingFactory : Function1<Fragment, SingleContentFragmentBinding> {

    override fun invoke(fragment: Fragment): SingleContentFragmentBinding =
        SingleContentFragmentBinding.bind(fragment.requireView())
}

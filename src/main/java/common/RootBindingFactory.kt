package common

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.RootFragmentBinding

/**
 * Binds the root fragment's view, the bottom navigation and the tab container.
 */
class RootBindingFactory : (Fragment) -> RootFragmentBinding {
    override fun invoke(fragment: Fragment): RootFragmentBinding = RootFragmentBinding.bind(fragment.requireView())
}

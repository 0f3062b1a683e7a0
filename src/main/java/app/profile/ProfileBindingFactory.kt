/*
 * Binds a ProfileBinding to the fragment's existing root view; requireView throws if that view is
 * not created yet.
 */
package app.profile

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.ProfileBinding

class ProfileBindingFactory : (Fragment) -> ProfileBinding {
    override fun invoke(fragment: Fragment) = ProfileBinding.bind(fragment.requireView())
}

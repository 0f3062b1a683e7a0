/*
 * Binds the favorite layout to a fragment's existing root view; requireView throws if that view is
 * not created yet.
 */
package app.rootitems

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.FavoriteFragmentBinding

object FavoriteFragmentBinder : (Fragment) -> FavoriteFragmentBinding {
    override fun invoke(fragment: Fragment) =
            FavoriteFragmentBinding.bind(fragment.requireView())

}

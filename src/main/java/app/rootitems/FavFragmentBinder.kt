/*
 * Binds the favourites layout to a fragment's existing root view; requireView throws if that view
 * is not created yet.
 */
package app.rootitems

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.FavFragmentBinding

object FavFragmentBinder : (Fragment ) -> FavFragmentBinding {
    override fun invoke(fragment : Fragment): FavFragmentBinding =
     FavFragmentBinding.bind(fragment.requireView())
}

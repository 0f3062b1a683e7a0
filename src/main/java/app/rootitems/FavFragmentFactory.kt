/*
 * Function object that creates a new FavFragment on each call.
 */
package app.rootitems

import com.ixmevo.surf.features.rootitems.FavFragment

object FavFragmentFactory : () -> FavFragment {
    override fun invoke() = FavFragment()
}

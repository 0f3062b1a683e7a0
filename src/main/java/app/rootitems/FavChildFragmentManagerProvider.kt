/*
 * Supplies the FavFragment's child FragmentManager on demand, reading it from the fragment anew on
 * every call.
 */
package app.rootitems

import androidx.fragment.app.FragmentManager
import com.ixmevo.surf.features.rootitems.FavFragment

class FavChildFragmentManagerProvider(private val fragment: FavFragment) : () -> FragmentManager {
  override operator fun invoke(): FragmentManager {
var childFragmentManager = fragment.getChildFragmentManager()
return childFragmentManager
}

}

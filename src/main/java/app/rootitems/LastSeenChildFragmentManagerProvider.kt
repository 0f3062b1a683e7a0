/*
 * Supplies the LastSeenFragment's child FragmentManager on demand, reading it from the fragment
 * anew on every call.
 */
package app.rootitems

import androidx.fragment.app.FragmentManager
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenChildFragmentManagerProvider(private val fragment: LastSeenFragment) : () -> FragmentManager {
  override operator fun invoke(): FragmentManager {
var childFragmentManager = fragment.getChildFragmentManager()
return childFragmentManager
}

}

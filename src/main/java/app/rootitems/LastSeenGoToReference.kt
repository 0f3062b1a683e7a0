/*
 * Wraps the given ItemHolder in a new SingleContentFragment and asks LastSeenFragment to navigate
 * to it.
 */
package app.rootitems

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenGoToReference(private val fragment: LastSeenFragment) : (ItemHolder) -> Unit {
  override operator fun invoke(item: ItemHolder) {
fragment.navigateTo(
    SingleContentFragment(item),
)
}

}

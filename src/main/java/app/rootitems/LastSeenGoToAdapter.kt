/*
 * Navigates from LastSeenFragment to a new SingleContentFragment built around the given
 * ItemHolder, one fresh fragment per call.
 */
package app.rootitems

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenGoToAdapter(private val fragment: LastSeenFragment) : (ItemHolder) -> Unit {
  override operator fun invoke(item: ItemHolder) {
fragment.navigateTo(
    SingleContentFragment(item),
)
}

}

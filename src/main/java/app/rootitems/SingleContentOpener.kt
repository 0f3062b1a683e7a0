/*
 * Adapts the channels/chats tab fragment into an item-click callback. Each click navigates to a
 * new single-content page for that item.
 */
package app.rootitems

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment

/** Opens the clicked item's own page. */
class SingleContentOpener(private val fragment: RootItemsFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) {
        fragment.navigateTo(SingleContentFragment(item))
    }
}

/*
 * Click handler for an item on the more-content list: it builds a SingleContentFragment for that
 * item and navigates to it.
 */
package app.channels.ui

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.SingleContentFragment

/** Opens the clicked item's own page. */
class OpenProfileAction(private val fragment: ContentMoreFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) {
        fragment.navigateTo(SingleContentFragment(item))
    }
}

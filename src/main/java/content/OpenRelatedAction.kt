/*
 * Opening a related item builds a fresh SingleContentFragment for it and navigates there from the
 * current page.
 */
package content

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment

/** Opens a related item's own page. */
class OpenRelatedAction(private val fragment: SingleContentFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) = fragment.navigateTo(SingleContentFragment(item))
}

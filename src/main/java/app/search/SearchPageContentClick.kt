/*
 * Adapts a search page into a result-click callback. Each click navigates from that page to a new
 * single-content page for the item.
 */
package app.search

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.search.SearchPageFragment

/** A found item: opens its page. */
class SearchPageContentClick(private val fragment: SearchPageFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) {
        fragment.navigateTo(SingleContentFragment(item))
    }
}

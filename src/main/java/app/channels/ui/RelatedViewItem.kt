/*
 * A list row of related CategoryItems, empty by default; its view type is random per process and
 * its stable id is the item itself.
 */
package app.channels.ui

import app.holder.CategoryItem
import app.recycler.ListItem
import java.util.UUID

data class RelatedViewItem(
    val items: List<CategoryItem> = emptyList()
): ListItem {
    override val viewType: Int get() = VIEW_TYPE
    override val stableId: Any get() = this

    companion object {
        val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

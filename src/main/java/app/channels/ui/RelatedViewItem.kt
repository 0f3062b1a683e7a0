package app.channels.ui

import app.holder.CategoryItem
import app.recycler.ListItem
import java.util.UUID

data class RelatedViewItem(
    val items: List<CategoryItem> = emptyList()
): ListItem {
    override fun getViewType(): Int = typeId
    /**
     * The whole data item is its stable id, so any change to its list gives a new identity.
     */
    override fun getStableId(): Any = this

    companion object {
        val typeId = UUID.randomUUID().hashCode()
    }
}

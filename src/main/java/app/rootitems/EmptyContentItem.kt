/*
 * Describes an empty-list placeholder row by icon and text resource; the item itself is its stable
 * id, compared by data-class equality.
 */
package app.rootitems

import androidx.annotation.StringRes
import app.recycler.ListItem
import java.util.UUID

data class EmptyContentItem(val icon: Int, @StringRes val text: Int) : ListItem {
    override val stableId: Any get() = this

    override val viewType: Int get() = itemId

    companion object {
        /**
         * Random once per process, so the view type stays fixed within a run.
         */
        private val itemId = UUID.randomUUID().hashCode()

        val VIEW_TYPE: Int get() = itemId
    }
}

/*
 * Wraps a list of sticker items as a single list entry.
 */
package app.channels.ui

import app.recycler.ListItem
import java.util.UUID
import sticker.view.StickerViewItem

data class Stickers(val items: List<StickerViewItem>) : ListItem {

    /**
     * The item is its own stable id, so data class equality over its item list decides row
     * identity.
     */
    override val stableId: Any get() = this

    override val viewType: Int get() = VIEW_TYPE

    companion object {

        /**
         * Random for each process, so the value changes between launches and must not be stored.
         */
        val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

package app.channels.ui

import app.recycler.ListItem
import java.util.UUID
import sticker.view.StickerViewItem

data class Stickers(val items: List<StickerViewItem>) : ListItem {

    /**
     * The whole value is the id, so equal sticker lists count as the same item.
     */
    override fun getStableId(): Any = this

    override fun getViewType(): Int = VIEW_TYPE

    companion object {

        val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

/*
 * A list item holding a sticker URL and whether it is animated, compared by value.
 */
package sticker.view

import app.recycler.ListItem
import java.util.UUID

class StickerViewItem(val url: String, val animated: Boolean) : ListItem {

    override val stableId: Any get() = this

    override val viewType: Int
        get() = VIEW_TYPE

    override fun equals(other: Any?) = this === other || (other is StickerViewItem && url == other.url && animated == other.animated)

    override fun hashCode() = 31 * url.hashCode() + (if (animated) 1 else 0)

    override fun toString(): String {
        return "StickerViewItem(url=$url, animated=$animated)"
    }

    companion object {

        /**
         * A random hash drawn once when the class loads, so the value changes between process
         * runs.
         */
        @JvmField
        val VIEW_TYPE = UUID.randomUUID().hashCode()

    }

}

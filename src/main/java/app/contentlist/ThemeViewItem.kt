/*
 * List item for a theme: an ItemHolder, two photo strings and a favourite flag, each mapped to a
 * Gson field name. The stable id is the content's itemId, so a change of photos or favourite keeps
 * the same id while equality changes. The view type is a random hash fixed per process.
 */
package app.contentlist

import app.content.ItemHolder
import app.recycler.ListItem
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ThemeViewItem(
    @SerializedName("content")
    val content: ItemHolder,
    @SerializedName("photo1")
    val photo1: String,
    @SerializedName("photo2")
    val photo2: String,
    @SerializedName("favourite")
    val favourite: Boolean
) : ListItem {

    override val viewType: Int get() = Companion.viewType

    override val stableId: Any get() = content.itemId

    companion object {
        @JvmField
        val viewType = UUID.randomUUID()!!.hashCode()

    }
}

/** The theme holders and chips name this item ThemeItem. */
typealias ThemeItem = ThemeViewItem

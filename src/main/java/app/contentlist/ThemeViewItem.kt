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

    override fun getViewType(): Int {
        return viewType
    }

    /**
     * Keyed by itemId, so photo or favourite changes keep the same stable id.
     */
    override fun getStableId(): Any {
        return content.itemId
    }

    companion object {
        @JvmField
        val viewType = UUID.randomUUID()!!.hashCode()

    }
}

package app.contentlist

import app.content.ContentType
import app.recycler.ListItem

data class FavChip(
    val contentType: ContentType,
    val selected: Boolean
) : ListItem {

    /**
     * One chip per content type, so the type alone identifies it.
     */
    override fun getStableId(): Any {
        return contentType
    }

    override fun getViewType(): Int {
        return -1
    }

}

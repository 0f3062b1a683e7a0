package app.search

import app.content.ContentType
import app.recycler.ListItem
import java.util.UUID

data class DescriptionName(val contentType: ContentType) : ListItem {
    /**
     * The id is random per process, so it differs between launches; never store it.
     */
    override fun getViewType(): Int = viewType

    companion object {
        // View type id shared by all instances of this holder class
        private val viewType: Int = UUID.randomUUID().hashCode()
    }
}

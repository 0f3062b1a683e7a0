package app.search

import app.content.ItemHolder
import app.recycler.ListItem
import java.util.UUID

data class ContentHolder(val item: ItemHolder) : ListItem {
    /**
     * The id is random per process, so it differs between launches; never store it.
     */
    override val viewType: Int get() = Companion.viewType

    override val stableId: Any get() = this

    companion object {
        // View type id shared by all instances of this holder class
        val viewType: Int = UUID.randomUUID().hashCode()
    }
}

package app.channels.ui

import app.recycler.ListItem
import java.util.UUID

/**
 * One screenshot page of the theme preview, by its image url.
 */
data class ScreenItem(val screen: String) : ListItem {
    override val viewType: Int get() = VIEW_TYPE
    override val stableId: Any get() = screen

    companion object {
        private val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

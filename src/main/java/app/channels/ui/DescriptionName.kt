/*
 * A list row with one text; its view type is random once per process, and equal texts give equal
 * stable ids.
 */
package app.channels.ui

import app.recycler.ListItem
import java.util.UUID

data class DescriptionName(
    val text: String
): ListItem {
    override val viewType: Int get() = VIEW_TYPE
    override val stableId: Any get() = this

    companion object {
        val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

/*
 * Describes one audio entry for a list adapter.
 */
package app.channels.ui

import app.recycler.ListItem
import java.util.UUID

data class AudioViewItem(
    val contentId: String,
    val path: String,
    val favourite: Boolean,
    val title: String,
    val photo: String
) : ListItem {

    /**
     * Two items with the same path count as the same row, even when their other fields differ.
     */
    override val stableId: Any get() = path

    override val viewType: Int get() = VIEW_TYPE

    companion object {

        /**
         * Random for each process, so the value changes between launches and must not be stored.
         */
        val VIEW_TYPE = UUID.randomUUID().hashCode()
    }
}

/*
 * List item wrapping an ItemHolder. Its view type is a random hash fixed once per process, and the
 * item itself is the stable id.
 */
package app.contentlist

import app.content.ItemHolder
import app.recycler.ListItem
import java.util.UUID

data class ContentViewItem(
    val category: ItemHolder
) : ListItem {

    override val viewType: Int get() = Companion.viewType

    override val stableId: Any get() = this

    companion object {
        @JvmField
        val viewType = UUID.randomUUID()!!.hashCode()

    }
}

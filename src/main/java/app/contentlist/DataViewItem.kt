/*
 * List item holding a date string. Its view type is a random hash fixed per process, and equal
 * dates give equal stable ids.
 */
package app.contentlist

import app.recycler.ListItem
import java.util.UUID

data class DataViewItem(
    val date: String
) : ListItem {

    override val viewType: Int get() = Companion.viewType

    override val stableId: Any get() = this

    companion object {
        @JvmField
        val viewType = UUID.randomUUID()!!.hashCode()
    }
}

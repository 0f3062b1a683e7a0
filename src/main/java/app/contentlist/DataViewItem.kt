package app.contentlist

import app.recycler.ListItem
import java.util.UUID

data class DataViewItem(
    val date: String
) : ListItem {

    override fun getViewType(): Int {
        return viewType
    }

    /**
     * Data-class equality: items with equal dates share one stable id.
     */
    override fun getStableId(): Any {
        return this
    }

    companion object {
        @JvmField
        val viewType = UUID.randomUUID()!!.hashCode()
    }
}

package app.channels.ui

import app.recycler.ListItem
import java.util.UUID

data class DescriptionName(
    val text: String
): ListItem {
    override fun getViewType(): Int = typeId
    override fun getStableId(): Any = this

    companion object {
        /**
         * Random for each process run, so the view type differs between launches.
         */
        val typeId = UUID.randomUUID().hashCode()
    }
}

package app.channels.ui

import app.recycler.ListItem

/** One info row of a content page: icon, name and value (subscribers, category, language). */
data class DescriptionItem(val icon: Int, val name: String, val additional: String) : ListItem {
    override val viewType: Int get() = 0
    override val stableId: Any get() = name
}

package app.channels.ui

import app.recycler.ListItem
import dictionaries.Language

/** One row of the content-language picker. */
data class LanguageCheckItem(val language: Language, val checked: Boolean) : ListItem {
    override val viewType: Int
        get() = -1
    override val stableId: Any
        get() = language.id
}

package languagescreen

import app.recycler.ListItem
import com.ixmevo.surf.features.languages.Language

/** One row of the app-language list; [titleName] is the language's own name. */
data class LanguageItem(
    val language: Language,
    val titleName: String,
    val description: String,
    val selected: Boolean
) : ListItem {
    override val stableId: Any = language
    override val viewType = -1
}

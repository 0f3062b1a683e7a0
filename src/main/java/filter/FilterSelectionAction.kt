/*
 * Deferred action for the language control. When languages are selected, it clears them through
 * setLanguages with an empty list and shows the result. When none are, it opens the language
 * picker with an empty id list.
 */
package filter

import com.ixmevo.surf.features.filter.FilterFragment
import dictionaries.Language

internal class FilterSelectionAction(private val fragment: FilterFragment, private val selectedIds: List<Language>) : () -> Unit {

    override fun invoke() {
        if (selectedIds.isNotEmpty()) {
            fragment.observeResult(fragment.viewModel.setLanguages(listOf()), ShowLanguagesCallback(fragment))
        } else {
            fragment.openLanguages(selectedIds.map { it.id })
        }
    }
}

/*
 * Deferred action that passes the ids of the given languages to the fragment's openLanguages.
 */
package filter

import com.ixmevo.surf.features.filter.FilterFragment
import dictionaries.Language

internal class SetCategoryIdsAction(private val fragment: FilterFragment, private val items: List<Language>) : () -> Unit {

    override fun invoke() {
        fragment.openLanguages(items.map { it.id })
    }
}

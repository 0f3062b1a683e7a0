/*
 * Passes a resolved language list to the fragment's showLanguages. LanguagesSelectedHandler uses
 * it after applying ids.
 */
package filter

import com.ixmevo.surf.features.filter.FilterFragment
import dictionaries.Language

internal class ShowLanguagesListener(private val fragment: FilterFragment) : Function1<List<Language>, Unit> {

    override fun invoke(p1: List<Language>) {
        fragment.showLanguages(p1)
    }
}

package filter

import com.ixmevo.surf.features.filter.FilterFragment

internal class ShowLanguagesCallback(private val fragment: FilterFragment) : Function1<List<Int>, Unit> {

    /**
     * Behaves the same as ShowLanguagesListener: ids go straight to showLanguages.
     */
    override fun invoke(p1: List<Int>) {
        fragment.showLanguages(p1)
    }

}

package filter

import com.ixmevo.surf.features.filter.FilterFragment

internal class ShowLanguagesListener(private val fragment: FilterFragment) : Function1<List<Int>, Unit> {

    /**
     * Forwards the emitted ids to the fragment unchanged, including an empty list.
     */
    override fun invoke(p1: List<Int>) {
        fragment.showLanguages(p1)
    }
}

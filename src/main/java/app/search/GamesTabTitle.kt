/*
 * Returns the "games" tab title string, resolved through the given search fragment.
 */
package app.search

import com.ixmevo.surf.R
import com.ixmevo.surf.features.search.SearchFragment

class GamesTabTitle(private val fragment: SearchFragment) : () -> Any {

    override operator fun invoke(): Any {
        return fragment.getString(R.string.games)
    }
}

/*
 * Each invocation builds a new search page fragment for ContentType.ALL.
 */
package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

object AllTabPage : () -> Any {

    override operator fun invoke(): Any {
        return SearchPageFragment(ContentType.ALL)
    }
}

package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment
import kotlin.jvm.functions.Function0

/**
 * Each call builds a new search page for ContentType.ALL, never a shared one.
 */
object AllTabPage : Function0<Any> {

    override operator fun invoke(): Any {
        return SearchPageFragment(ContentType.ALL)
    }
}

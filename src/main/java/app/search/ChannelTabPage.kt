package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment
import kotlin.jvm.functions.Function0

/**
 * Each call builds a new search page for ContentType.CHANNEL, never a shared one.
 */
object ChannelTabPage : Function0<Any> {

    override operator fun invoke(): Any {
        return SearchPageFragment(ContentType.CHANNEL)
    }
}

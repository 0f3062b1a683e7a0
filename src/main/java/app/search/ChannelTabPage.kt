/*
 * Each invocation builds a new search page fragment for ContentType.CHANNEL.
 */
package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

object ChannelTabPage : () -> Any {

    override operator fun invoke(): Any {
        return SearchPageFragment(ContentType.CHANNEL)
    }
}

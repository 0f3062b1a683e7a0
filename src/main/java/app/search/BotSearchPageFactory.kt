package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

/** Each call builds a new search page for ContentType.BOT. */
object BotSearchPageFactory : () -> Any by { SearchPageFragment(ContentType.BOT) }

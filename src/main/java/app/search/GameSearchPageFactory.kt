package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

/** Each call builds a new search page for ContentType.GAME. */
object GameSearchPageFactory : () -> Any by { SearchPageFragment(ContentType.GAME) }

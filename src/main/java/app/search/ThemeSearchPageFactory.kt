package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

/** Each call builds a new search page for ContentType.THEME. */
object ThemeSearchPageFactory : () -> Any by { SearchPageFragment(ContentType.THEME) }

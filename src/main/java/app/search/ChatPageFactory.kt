/*
 * Singleton factory that builds a new chat search page on every call.
 */
package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

object ChatPageFactory : () -> Any by { SearchPageFragment(ContentType.CHAT) }

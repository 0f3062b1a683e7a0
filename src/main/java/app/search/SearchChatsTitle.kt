package app.search

import com.ixmevo.surf.R
import com.ixmevo.surf.features.search.SearchFragment

/** The Chats tab label, read from the fragment's resources on every call. */
class SearchChatsTitle(private val fragment: SearchFragment) : () -> String by { fragment.getString(R.string.chats) }

package app.search

import androidx.lifecycle.MutableLiveData

/** The search screen's current query, shared by the screen and its type tabs. */
class SearchQuery {
    val text = MutableLiveData<String>()
}

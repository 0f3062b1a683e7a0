package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.ContentType
import app.content.SearchRepository
import app.coroutine.async
import app.contentlist.StateViewModel
import app.recycler.ListItem
import auth.api.AuthorizationRepository

/**
 * One type tab of the search screen: the results of the current query for its type, page by
 * page. The All tab groups its results under a header per type.
 */
class SearchPageViewModel(
    private val searchRepository: SearchRepository,
    private val authorizationRepository: AuthorizationRepository,
    searchQuery: SearchQuery
) : StateViewModel() {

    val query: LiveData<String> = searchQuery.text

    private val mutableResults = MutableLiveData<List<ListItem>>()
    val results: LiveData<List<ListItem>> = mutableResults

    private var currentQuery = ""
    private var page = 0
    private var lastPageReached = false
    private val loaded = mutableListOf<ListItem>()
    private var loadingMore = false

    /** Page 0 of [text] for [type]. */
    suspend fun find(text: String, type: ContentType) {
        val found = search(text, type, 0)
        synchronized(loaded) {
            currentQuery = text
            page = 0
            lastPageReached = found.isNullOrEmpty()
            loaded.clear()
            if (found != null) loaded += rows(found, type)
            mutableResults.postValue(loaded.toList())
        }
    }

    /**
     * The next page of the current query. An empty query (recommendations) and the All tab have
     * one page only; after an empty page nothing more is asked for.
     */
    fun loadMore(type: ContentType) = async {
        val text = currentQuery
        synchronized(loaded) {
            if (loadingMore || text.isEmpty() || type == ContentType.ALL || lastPageReached || page == 0 && loaded.isEmpty()) return@async
            loadingMore = true
        }
        try {
            val next = page + 1
            val found = search(text, type, next) ?: return@async
            synchronized(loaded) {
                if (text != currentQuery) return@async
                page = next
                if (found.isEmpty()) lastPageReached = true
                loaded += rows(found, type)
                mutableResults.postValue(loaded.toList())
            }
        } finally {
            synchronized(loaded) { loadingMore = false }
        }
    }

    private suspend fun search(text: String, type: ContentType, page: Int) = try {
        searchRepository.search(text, type, page, authorizationRepository.bearerToken)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun rows(found: List<app.content.ItemHolder>, type: ContentType): List<ListItem> =
        if (type == ContentType.ALL) {
            found.groupBy { it.contentType }.flatMap { (contentType, items) ->
                listOf<ListItem>(DescriptionName(contentType)) + items.map { ContentHolder(it) }
            }
        } else found.map { ContentHolder(it) }
}

/** `viewModel.launchTask(SearchPageFindCoroutine(viewModel, text, type, null))`: page 0 of the query. */
class SearchPageFindCoroutine(
    private val viewModel: SearchPageViewModel,
    private val text: String,
    private val type: ContentType,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.find(text, type)
}

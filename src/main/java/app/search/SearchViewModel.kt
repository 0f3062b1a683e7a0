package app.search

import app.contentlist.StateViewModel

/** The search screen: hands each edited query to the type tabs. */
class SearchViewModel(private val searchQuery: SearchQuery) : StateViewModel() {

    fun find(text: String) {
        searchQuery.text.postValue(text)
    }
}

/** `viewModel.launchTask(SearchViewModelFindCoroutine(viewModel, text, null))`: publishes the query. */
class SearchViewModelFindCoroutine(
    private val viewModel: SearchViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.find(text)
}

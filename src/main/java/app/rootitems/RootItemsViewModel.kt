package app.rootitems

import ads.AdsViewHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channels.ui.TripleContentHolder.TripleContentRecommendItem
import app.content.ContentRepository
import app.content.ContentType
import app.content.FilterContent
import app.content.ItemHolder
import app.contentlist.AllChipItem
import app.contentlist.CategoryChip
import app.contentlist.StateViewModel
import app.coroutine.async
import app.recycler.ListItem
import auth.api.AuthorizationRepository
import com.appodeal.ads.Appodeal

/**
 * The channels/chats tab (also bots and games): the type's category chips and its list, page by
 * page, three items a row.
 */
class RootItemsViewModel(
    private val contentRepository: ContentRepository,
    private val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    private val mutableCategories = MutableLiveData<List<ListItem>>()
    val categories: LiveData<List<ListItem>> = mutableCategories

    private val mutableContent = MutableLiveData<List<ListItem>>()
    val content: LiveData<List<ListItem>> = mutableContent

    /** The chosen category chip's id; null lists every category. */
    var categoryId: Int? = null

    private val rows = mutableListOf<ListItem>()
    // Items that did not fill a row of three; they open the next page's rows.
    private val pending = mutableListOf<ItemHolder>()
    private var lastPageReached = false

    /** The categories chip first, then one chip per category of [contentType]. */
    fun loadCategories(contentType: ContentType) = async {
        try {
            val list = contentRepository.category(contentType.decode(), token = authorizationRepository.bearerToken)
            mutableCategories.postValue(listOf(AllChipItem.EMPTY) + list.map { CategoryChip(it, -1) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads page [page] of [contentType] (in the chosen category) and appends its rows, then one
     * native-ad row when an ad is loaded. Page 0 starts over; after an empty page nothing more is
     * asked for until page 0 comes again.
     */
    fun loadContent(contentType: ContentType, page: Int) = async {
        if (page == 0) lastPageReached = false else if (lastPageReached) return@async
        val filter = categoryId?.let { FilterContent(categoryId = setOf(it), adult = it == 17) }
        val loaded = try {
            contentRepository.load(page, filter, contentType.decode(), token = authorizationRepository.bearerToken)
                .collection().map { ItemHolder(it, contentType) }
        } catch (e: Exception) {
            e.printStackTrace()
            return@async
        }
        synchronized(rows) {
            if (page == 0) {
                rows.clear()
                pending.clear()
            }
            if (loaded.isEmpty()) lastPageReached = true
            pending += loaded
            while (pending.size >= 3) {
                rows += TripleContentRecommendItem(pending[0], pending[1], pending[2])
                repeat(3) { pending.removeAt(0) }
            }
            // The last page leaves the remaining one or two items as a short last row.
            if (lastPageReached && pending.isNotEmpty()) {
                rows += TripleContentRecommendItem(pending[0], pending.getOrNull(1), null)
                pending.clear()
            }
            if (loaded.isNotEmpty() && Appodeal.isLoaded(Appodeal.NATIVE)) rows += AdsViewHolder.AdsData
            mutableContent.postValue(rows.toList())
        }
    }
}

package app.channels.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import auth.api.AuthorizationRepository
import app.content.ContentRepository
import app.content.ContentType
import app.content.FilterContent
import app.content.ItemHolder
import app.content.ListSort
import app.contentlist.ContentViewItem
import app.coroutine.async
import ads.AdsViewHolder
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import app.contentlist.StateViewModel
import app.contentlist.ThemeViewItem
import app.recycler.ListItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

class ContentMoreViewModel(
    val contentRepository: ContentRepository,
    private val favInterator: FavouriteInteractor,
    val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    private val themesSource = MutableLiveData<List<ListItem>>()
    /**
     * Observers get a new value only when the list differs from the previous one by equals.
     */
    val themes = themesSource.distinctUntilChanged()

    private val favouritesSource = MutableLiveData<List<ThemeViewItem>>()
    val items = favouritesSource.asFlow()
        .distinctUntilChanged()
        .combine(favInterator.observeFavourites(ContentType.THEME)) { items, favouriteData ->
            items.map {
                // An item counts as favourite when any stored THEME favourite has its content id.
                val favourite = favouriteData.any { itemHolder ->
                    itemHolder.contentId == it.content.itemId
                }
                // Copies only when the flag changed, so unchanged items stay the same instance and
                // compare equal.
                if (it.favourite != favourite) {
                    it.copy(favourite = favourite)
                } else {
                    it
                }
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    // The rows loaded so far; page 0 starts them over. After an empty page no further page is
    // asked for until page 0 comes again.
    private val loadedRows = mutableListOf<ListItem>()
    private val loadedThemes = mutableListOf<ThemeViewItem>()
    private var lastPageReached = false

    /**
     * Loads page [page] of [type] with [filter] and [sort] (none when EMPTY) and appends it: themes
     * to [items], every other type to [themes] as rows, with one native-ad row after the page when
     * an ad is loaded.
     */
    fun loadContent(page: Int, filter: FilterContent, sort: ListSort, type: ContentType) = async {
        if (page == 0) lastPageReached = false else if (lastPageReached) return@async
        val loaded = try {
            contentRepository.load(
                page, filter, type.decode(), if (sort == ListSort.EMPTY) null else listOf(sort),
                token = authorizationRepository.bearerToken
            ).collection()
        } catch (e: Exception) {
            e.printStackTrace()
            return@async
        }
        if (loaded.isEmpty()) lastPageReached = true
        if (type == ContentType.THEME) {
            if (page == 0) loadedThemes.clear()
            loadedThemes += loaded.map { ItemHolder(it, type).let { holder -> ThemeViewItem(holder, holder.photo, it.additionalPhoto, false) } }
            favouritesSource.postValue(loadedThemes.toList())
        } else {
            if (page == 0) loadedRows.clear()
            loadedRows += loaded.map { ContentViewItem(ItemHolder(it, type)) }
            if (loaded.isNotEmpty() && Appodeal.isLoaded(Appodeal.NATIVE)) loadedRows += AdsViewHolder.AdsData
            themesSource.postValue(loadedRows.toList())
        }
    }

    /** Stores [item] as a favourite theme, or removes it when it is one already (updateType runs the delete). */
    fun addToFavourite(item: ThemeViewItem) = async {
        favInterator.needToAdd(item.content.itemId, ContentType.THEME, Gson().toJson(item))
    }
}

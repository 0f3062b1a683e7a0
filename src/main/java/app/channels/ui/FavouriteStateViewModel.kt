package app.channels.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ContentType
import app.contentlist.ThemeViewItem
import app.coroutine.async
import app.rootitems.LastSeenItem
import app.rootitems.LastSeenRepository
import com.google.gson.Gson

class FavouriteStateViewModel(
    private val lastSeenRepository: LastSeenRepository,
    internal val favouritesRepository: FavouritesRepository
) : ViewModel() {

    /**
     * Posted to by the initPreview extension. Outside this module, code can only read
     * favouriteState.
     */
    internal val favouriteStateSource: MutableLiveData<Boolean> = MutableLiveData()
    val favouriteState: LiveData<Boolean> = favouriteStateSource

    private val gson = Gson()

    /** Reads whether the previewed item is a favourite into favouriteState. */
    fun init(contentType: ContentType, contentId: String) = async { initPreview(contentId, contentType) }

    /** The theme preview stores the theme item itself, as the favourites and last-seen lists read it back. */
    fun addToLastSeen(item: ThemeViewItem) = addToLastSeen(item.content.itemId, ContentType.THEME, gson.toJson(item))

    /** Stamps the item as seen now; an item seen again moves to today. */
    fun addToLastSeen(contentId: String, contentType: ContentType, content: String) = async {
        lastSeenRepository.lastSeenDao.saveItem(LastSeenItem(contentId, contentType.string(), System.currentTimeMillis(), content))
    }

    /** Adds the item to favourites or removes it, and shows the new state. */
    fun toggleFav(contentType: ContentType, contentId: String, item: ThemeViewItem) = async {
        favouriteStateSource.postValue(FavouriteInteractor(favouritesRepository).needToAdd(contentId, contentType, gson.toJson(item)))
    }
}

package app.channels.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import auth.api.AuthorizationRepository
import app.content.ContentRepository
import app.content.ContentType
import app.contentlist.StateViewModel
import app.contentlist.ThemeViewItem
import app.recycler.ListItem
import app.util.wrapWithDefaults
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
        .wrapWithDefaults()
        .combine(favInterator.observeFavourites(ContentType.THEME)) { items, favouriteData ->
            items.map {
                // An item counts as favourite when any stored THEME favourite has its content id.
                val favourite = favouriteData.any { itemHolder ->
                    itemHolder.contentId == it.content.itemId
                }
                // Copies only when the flag changed, so unchanged items stay the same instance and
                // compare equal.
                if (it.isFavourite != favourite) {
                    it.copy(isFavourite = favourite)
                } else {
                    it
                }
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

}

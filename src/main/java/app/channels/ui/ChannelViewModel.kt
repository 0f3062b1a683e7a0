package app.channels.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.ContentRepository
import app.content.SingleFullData
import app.contentlist.StateViewModel
import app.recycler.ListItem
import app.rootitems.LastSeenRepository
import auth.api.AuthorizationRepository

/**
 * State of one content page: the loaded item with its related items, its favourite flag and the
 * audio sticker that is playing (its url, empty when none).
 */
class ChannelViewModel(
    val repository: FavouritesRepository,
    val favouriteInteractor: FavouriteInteractor,
    val contentRepository: ContentRepository,
    val authorizationRepository: AuthorizationRepository,
    val adsCounter: AdsCounter,
    val lastSeenRepository: LastSeenRepository
) : StateViewModel() {

    internal val contentSource = MutableLiveData<Pair<SingleFullData, List<ListItem>>>()
    val content: LiveData<Pair<SingleFullData, List<ListItem>>> = contentSource

    internal val favouriteSource = MutableLiveData<Boolean>()
    val isFavourite: LiveData<Boolean> = favouriteSource

    val playingAudio = MutableLiveData("")
}

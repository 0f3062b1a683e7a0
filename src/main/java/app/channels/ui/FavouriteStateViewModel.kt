package app.channels.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rootitems.LastSeenRepository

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
}

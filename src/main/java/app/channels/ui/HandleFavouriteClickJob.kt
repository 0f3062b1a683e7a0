package app.channels.ui

import app.content.ContentType
import app.content.SingleFullData
import com.google.gson.Gson

/**
 * Toggles the item's favourite row (stored with the item as JSON) and posts the new state.
 */
class HandleFavouriteClickJob(
    private val viewModel: ChannelViewModel,
    private val itemId: String,
    private val type: ContentType,
    private val fullData: SingleFullData
) : suspend () -> Unit {

    override suspend fun invoke() {
        val added = viewModel.favouriteInteractor.needToAdd(itemId, type, Gson().toJson(fullData))
        viewModel.favouriteSource.postValue(added)
    }
}

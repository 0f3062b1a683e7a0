/*
 * Function object that, given an audio item, casts the fragment's view model to ChannelViewModel
 * and runs AddToFavouriteContinuation on it asynchronously.
 */
package app.channels.ui

import app.coroutine.async
import com.ixmevo.surf.features.channels.SingleContentFragment

class AddToFavouriteRef(val fragment: SingleContentFragment) : (AudioViewItem) -> Unit {

    override fun invoke(audioItem: AudioViewItem) {
        val viewModel = fragment.viewModel as ChannelViewModel
        viewModel.async(AddToFavouriteContinuation(viewModel, audioItem))
    }
}

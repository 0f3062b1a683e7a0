package app.channels.ui

import android.media.MediaPlayer
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.content.ContentType
import app.coroutine.async
import app.recycler.BindingViewHolder
import com.google.gson.Gson
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AudioViewBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.loadPhoto
import content.AudioItemStyle

/**
 * One audio sticker row: cover, title, play/pause. One track plays at a time app-wide, held in
 * the companion.
 */
class AudioViewHolder(
    private val playClick: (AudioViewItem) -> Unit,
    parent: ViewGroup,
    private val showFavourite: Boolean
) : BindingViewHolder<AudioViewItem, AudioViewBinding>(parent, { inflater, group, attach ->
    AudioViewBinding.bind(inflater.inflate(R.layout.audio_view, group, attach))
}) {

    override fun bind(item: AudioViewItem) {
        binding.title.text = item.title
        binding.packCover.loadPhoto(item.photo, false)
        binding.playView.setImageResource(if (item.path == playingUrl) R.drawable.ic_pause else R.drawable.ic_play)
        binding.addToFavourite.visibility = if (showFavourite) android.view.View.VISIBLE else android.view.View.GONE
        binding.playContainer.setOnClickListener { playClick(item) }
        binding.addToFavourite.setOnClickListener(ItemClickListener(this, item))
    }

    /** The star's action: stores the audio sticker in favourites, or removes it when stored. */
    fun onAddToFavourite(item: AudioViewItem) {
        val viewModel = FragmentManager.findFragment<SingleContentFragment>(itemView).viewModel
        // Stored as the row itself, the form FavViewModel and AudioItemsMapper read back.
        viewModel.async { viewModel.favouriteInteractor.needToAdd(item.contentId, ContentType.AUDIO_STICKER, Gson().toJson(item)) }
    }

    companion object {
        var playingUrl: String? = null
        var mediaPlayer: MediaPlayer? = null
        var stopCallback: () -> Unit = {}

        /** The view type and holder factory for an adapter's map. */
        fun factory(playClick: (AudioViewItem) -> Unit, showFavourite: Boolean, style: AudioItemStyle) =
            AudioViewItem.VIEW_TYPE to { parent: ViewGroup -> AudioViewHolder(playClick, parent, showFavourite) }

        /** Releases the playing track, if any. */
        fun stopPlayback() {
            mediaPlayer?.release()
            mediaPlayer = null
            playingUrl = null
        }

        /** Forgets the playing track and its stop callback. */
        fun reset() {
            stopPlayback()
            stopCallback = {}
        }
    }
}

package content

import android.media.MediaPlayer
import app.channels.ui.AudioViewHolder
import app.channels.ui.AudioViewItem
import com.ixmevo.surf.features.channels.SingleContentFragment

/**
 * Plays the tapped audio sticker, or stops it when it is the one playing; the page's playingAudio
 * carries the playing url ("" when none) so the list redraws its icons.
 */
class PlayAudioAction(private val fragment: SingleContentFragment) : (AudioViewItem) -> Unit {
    override fun invoke(item: AudioViewItem) {
        val wasPlaying = AudioViewHolder.playingUrl == item.path
        AudioViewHolder.stopPlayback()
        val playing = fragment.viewModel.playingAudio
        if (wasPlaying) {
            playing.value = ""
            return
        }
        val player = MediaPlayer()
        try {
            player.setDataSource(item.path)
            player.setOnCompletionListener {
                AudioViewHolder.stopPlayback()
                playing.value = ""
            }
            player.prepare()
            player.start()
            AudioViewHolder.mediaPlayer = player
            AudioViewHolder.playingUrl = item.path
            playing.value = item.path
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
            playing.value = ""
        }
    }
}

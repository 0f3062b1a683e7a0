/*
 * Toggles playback of one audio row through static state on AudioViewHolder: the current
 * MediaPlayer, the playing path and a stop callback. Tapping the row that is playing stops it;
 * tapping another runs the old callback, stops the old clip, then prepares and starts a new
 * player, swapping the icon between play and pause.
 */
package app.channels.ui

import android.media.MediaPlayer
import android.view.View
import com.ixmevo.surf.R

class AudioPlayClickListener(
    val binder: AudioDurationBinder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val owner = binder.loader.holder
        val source = binder.file
        // The row is the one playing when its file path equals the shared playing path.
        val needRelease = source.path == AudioViewHolder.playingUrl
        if(needRelease) {
            owner.binding.playView.setImageResource(R.drawable.ic_play)
            AudioViewHolder.stopPlayback()
        } else {
            val url = source.path
            owner.binding.playView.setImageResource(R.drawable.ic_pause)
            val player = AudioPlayIconUpdater(owner)
            // Runs the callback left by the previous clip before it is replaced below.
            AudioViewHolder.stopCallback()
            AudioViewHolder.stopPlayback()
            if(AudioViewHolder.playingUrl == url) {
                AudioViewHolder.reset()
            } else {
                val mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.apply {
                        setDataSource(url)
                        setOnCompletionListener(CompletionListener(
                            url, player
                        ))
                        // prepare is synchronous; a bad source throws here, before this player is
                        // stored in the shared state.
                        prepare()
                        setVolume(1f, 1f)
                        isLooping = false
                    }
                    AudioViewHolder.mediaPlayer = mediaPlayer
                    AudioViewHolder.stopCallback = player
                    AudioViewHolder.playingUrl = url
                    mediaPlayer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mediaPlayer.release()
                    owner.binding.playView.setImageResource(R.drawable.ic_play)
                }
            }
        }
    }
}

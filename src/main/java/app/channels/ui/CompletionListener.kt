/*
 * When playback ends, this stops AudioViewHolder's shared playback first and then runs onFinished.
 */
package app.channels.ui

import android.media.MediaPlayer

class CompletionListener(url: String, val onFinished: () -> Unit) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        AudioViewHolder.stopPlayback()
        onFinished()
    }
}

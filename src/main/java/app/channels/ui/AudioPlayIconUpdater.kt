/*
 * Switches an audio row's play button back to the play icon each time it is invoked.
 */
package app.channels.ui

import com.ixmevo.surf.R

class AudioPlayIconUpdater(private val holder: AudioViewHolder) : Function0<Unit> {

    override fun invoke() {
        holder.viewBinding.playView.setImageResource(
            R.drawable.ic_play
        )
    }
}

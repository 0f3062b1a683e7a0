/*
 * Sets up an audio row once its duration is known: it wires the share icon and the whole row to
 * click listeners that receive this binder, and writes the duration as minutes and seconds, e.g.
 * 125000 ms gives 2 and 5, shown as 02:05.
 */
package app.channels.ui

import java.io.File

class AudioDurationBinder(
    val loader: AudioDurationLoader,
    val file: File,
    val durationMillis: Long
) : Function0<Unit> {

    /**
     * Touches views, so it is expected to run on the view's thread; AudioDurationLoader posts it
     * there through itemView.post.
     */
    override fun invoke() {
        loader.holder.viewBinding.shareIcon.setOnClickListener(
            ShareAudioClickListener(this)
        )
        // Shown as mm:ss
        loader.holder.viewBinding.duration.text =
            String.format(
                "%02d:%02d",
                durationMillis / 60000,
                durationMillis % 60000 / 1000
            )
        loader.holder.itemView.setOnClickListener(
            AudioPlayClickListener(this)
        )
    }
}

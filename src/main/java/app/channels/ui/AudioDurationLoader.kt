/*
 * Reads an audio item's length and hands it to the row: Glide fetches the item's path as a local
 * file, MediaMetadataRetriever reads the duration from it, and an AudioDurationBinder built from
 * the result is posted to the row's view.
 */
package app.channels.ui

import android.media.MediaMetadataRetriever
import com.bumptech.glide.Glide

class AudioDurationLoader(
    val holder: AudioViewHolder,
    val item: AudioViewItem,
) : Function0<Unit> {

    /**
     * Must be invoked off the main thread, since submit().get() blocks until the file is ready.
     */
    override fun invoke() {
        // Fetches the audio file and reads its duration in milliseconds
        Glide.with(holder.itemView)
            .asFile()
            .load(item.path)
            .submit()
            .get()
            .let { file ->
                val metaRetriever = MediaMetadataRetriever()
                // The retriever is released in finally, so it is freed even when setDataSource
                // throws; that exception still propagates.
                val out = try {
                    metaRetriever.setDataSource(file.path)
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } finally {
                    metaRetriever.release()
                }
                // Missing or non-numeric metadata becomes 0, which the binder shows as 00:00.
                val durationMillis = out?.toLongOrNull() ?: 0L
                val binder = AudioDurationBinder(this, file, durationMillis)
                // post moves the view updates back to the thread that owns the view.
                holder.itemView.post { binder() }
            }
    }
}

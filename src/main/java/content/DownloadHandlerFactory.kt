/*
 * Produces a callback that saves a downloaded file into the shared images through MediaStore. It
 * inserts a row named and typed as WebP, then copies the file into that row's output stream. A
 * null row or a null stream means nothing is copied.
 */
package content

import android.content.ContentValues
import android.provider.MediaStore
import com.ixmevo.surf.features.channels.SingleContentFragment
import java.io.File

/** Builds the handler that copies a downloaded sticker file into the shared pictures. */
class DownloadHandlerFactory(private val fragment: SingleContentFragment) : () -> (File) -> Unit {
    override fun invoke(): (File) -> Unit = { file ->
        val resolver = fragment.requireContext().contentResolver
        val values = ContentValues().apply {
            // A millisecond timestamp keeps the name of each save distinct.
            put(MediaStore.Images.Media.DISPLAY_NAME, "sticker_${System.currentTimeMillis()}.webp")
            put(MediaStore.Images.Media.MIME_TYPE, "image/webp")
        }
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
    }
}

/*
 * Produces a callback that shares a file. It copies the file over one fixed cache file,
 * sticker.webp, turns that copy into a content URI through the app's provider, and opens a chooser
 * with a send intent.
 */
package content

import android.content.Intent
import androidx.core.content.FileProvider
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.SingleContentFragment
import java.io.File

/** Builds the handler that shares a downloaded sticker file as an image through the app's FileProvider. */
class ShareHandlerFactory(private val fragment: SingleContentFragment) : () -> (File) -> Unit {
    override fun invoke(): (File) -> Unit = { file ->
        val ctx = fragment.requireContext()
        val temp = File(ctx.cacheDir, "sticker.webp")
        file.copyTo(temp, overwrite = true)
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.provider", temp)
        val send = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/webp"
            // Lets the chosen app read the content URI without holding a storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.share)))
    }
}

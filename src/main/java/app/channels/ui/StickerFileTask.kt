package app.channels.ui

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File

/** Downloads url (blocking, so off the main thread) and hands the file to handler on the main thread. */
class StickerFileTask(
    private val fragment: Fragment,
    private val url: String,
    private val handler: (File) -> Unit
) : Runnable {
    override fun run() {
        val file = try {
            Glide.with(fragment).asFile().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        fragment.view?.post { handler(file) }
    }
}

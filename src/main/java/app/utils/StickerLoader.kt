package app.utils

import org.telegram.ui.Components.RLottieImageView
import java.io.File

/**
 * Waits for the view's photoRequest download (so it runs on a background executor) and plays the
 * file as the view's animation, unless the view moved on to another photo meanwhile.
 */
class StickerLoader(
    private val view: RLottieImageView,
    private val photo: String,
    private val size: Float,
    private val cache: Boolean
) : Runnable {
    override fun run() {
        val file: File = try {
            view.photoRequest?.get() ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        view.post {
            if (view.currentPhoto != photo) return@post
            view.setCacheComposition(cache)
            view.setAnimation(file.inputStream(), if (cache) photo else null)
            view.playAnimation()
        }
    }
}

package app.utils

import app.util.AndroidUtils
import com.airbnb.lottie.LottieCompositionFactory
import org.telegram.ui.Components.RLottieImageView
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.util.zip.GZIPInputStream

/**
 * Decodes the animated sticker that [view]'s photoRequest downloads (a .tgs file: gzip-compressed
 * Lottie JSON, or plain JSON) and plays it, unless the view has moved on to another photo.
 * [size] is the sticker size the holders ask for; the view scales the animation to its own size.
 * With [cache] the parsed animation is kept under the photo url.
 */
class StickerLoader(
    private val view: RLottieImageView,
    private val photo: String,
    private val size: Float,
    private val cache: Boolean
) : Runnable {
    override fun run() {
        val file = try { view.photoRequest?.get() } catch (e: Exception) { null } ?: return
        val input = BufferedInputStream(FileInputStream(file))
        input.mark(2)
        val gzip = input.read() == 0x1f && input.read() == 0x8b
        input.reset()
        val result = LottieCompositionFactory.fromJsonInputStreamSync(if (gzip) GZIPInputStream(input) else input, if (cache) photo else null)
        val composition = result.value ?: return
        AndroidUtils.runOnUIThread({
            if (view.currentPhoto == photo) {
                view.setComposition(composition)
                view.playAnimation()
            }
        }, 0)
    }
}

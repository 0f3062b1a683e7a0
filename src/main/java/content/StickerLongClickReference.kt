package content

import com.ixmevo.surf.features.channels.SingleContentFragment

/** Size of one sticker cell of a pack's grid: a quarter of the page's width. */
class StickerLongClickReference(private val fragment: SingleContentFragment) : () -> Int {
    override fun invoke(): Int = fragment.resources.displayMetrics.widthPixels / 4
}

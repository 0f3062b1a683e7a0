package app.channels.ui

import com.ixmevo.surf.features.channels.SingleContentFragment

/** A tap on a pack's sticker opens the pager on that sticker. */
class StickerClickReference(private val fragment: SingleContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.setControlsVisible(true)
        fragment.viewBinding.cont.scrollToPosition(position)
    }
}

/*
 * Builds sticker preview holders for a parent view group, each sized to half the display width,
 * with this factory passed to SingleContentHideAction as the sticker click handler.
 */
package app.channels.ui

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import sticker.view.StickerPreviewViewHolder
import com.ixmevo.surf.features.channels.SingleContentFragment

class ContentHolderFactory(val mainFragment: SingleContentFragment) :
    (ViewGroup) -> StickerPreviewViewHolder {

    override fun invoke(parent: ViewGroup): StickerPreviewViewHolder {
        // The size is read from the fragment's context, so this must run while the fragment is
        // attached, since requireContext throws otherwise; for example, a 1080-pixel-wide display
        // gives (1080 * 0.5).toInt() = 540.
        return StickerPreviewViewHolder(
            onStickerClick = SingleContentHideAction(this),
            group = parent,
            size = Point().apply {
                (mainFragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .getSize(this)
            }.let { size -> (size.x * 0.5).toInt() }
        )
    }
}

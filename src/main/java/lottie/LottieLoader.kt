package lottie

import app.content.ItemHolder
import app.holder.StickerViewHolder
import org.telegram.ui.Components.RLottieImageView

/** The app's one item-picture loader is StickerViewHolder.loadItem; this is its name on the content page. */
object LottieLoader {
    fun load(holder: ItemHolder, view: RLottieImageView, size: Int, cache: Boolean) =
        StickerViewHolder.loadItem(holder, view, size, cache)
}

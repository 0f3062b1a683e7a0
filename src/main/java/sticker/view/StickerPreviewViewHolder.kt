/*
 * Shows a StickerViewItem as a square preview icon. The constructor sizes the icon once, bind
 * wires the click and starts a MediaLoader load, and recycle stops the icon. The click callback
 * receives the bound item, not an adapter position.
 */
package sticker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.content.ContentType
import app.content.ItemHolder
import lottie.LottieLoader as MediaLoader
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.util.AndroidUtils
import views.onClick as setOnClick
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickerPreviewViewBinding

class StickerPreviewViewHolder(val onStickerClick: (StickerViewItem) -> Unit, group: ViewGroup, val size: Int) :
        BindingViewHolder<ListItem, StickerPreviewViewBinding>(group, StickerPreviewInflater) {

    /**
     * Width and height both take size, so the icon is square and size is read as pixels.
     */
    init {
        with(binding.icon) {
            layoutParams = layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    override fun bind(item: ListItem) {
        // The cast throws ClassCastException if any other ListItem type is routed to this holder.
        val stickerItem = item as StickerViewItem
        itemView.setOnClick {
            onStickerClick.invoke(stickerItem)
        }
        val url = stickerItem.url
        val animated = stickerItem.animated
        val holder = ItemHolder("", contentType = ContentType.STICKER, photo = url, animated = animated)
        // The load size is size divided by AndroidUtils.density, truncated, so 96 with density 2.0
        // gives 48.
        MediaLoader.load(holder, binding.icon, (size / AndroidUtils.density).toInt(), true)
    }

    override fun recycle() {
        binding.icon.stop()
    }

    /**
     * Inflates without attaching, adds the view to the parent only when attachToParent is true,
     * then binds it.
     */
    private object StickerPreviewInflater : (LayoutInflater, ViewGroup, Boolean) -> StickerPreviewViewBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): StickerPreviewViewBinding {
            val view = inflater.inflate(R.layout.sticker_preview_view, parent, false)
            if (attachToParent) {
                parent.addView(view)
            }
            return StickerPreviewViewBinding.bind(view)
        }
    }
}

/*
 * Shows a StickerViewItem in a square view and ties loading to window attachment. Bind only stores
 * an ItemHolder request, attach loads it, and detach stops the view. The init block registers the
 * holder as its own attach listener, so this pairing follows the item view as it scrolls in and
 * out. Clicks report the adapter position, not the item.
 */
package sticker.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ContentType
import app.content.ItemHolder
import lottie.LottieLoader as MediaLoader
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.util.AndroidUtils
import views.onClick as setOnClick
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickerViewBinding

class StickerViewHolder(val stickerClick: (Int) -> Unit, parent: ViewGroup, val size: Int) :
        BindingViewHolder<ListItem, StickerViewBinding>(parent, StickerViewInflater), View.OnAttachStateChangeListener {

    init {
        with(binding.animatedSticker) {
            layoutParams = layoutParams.apply {
                width = size
                height = size
            }
        }
        itemView.addOnAttachStateChangeListener(this)
    }

    /**
     * Holds the last bound request. It stays null until the first bind, so an attach before any
     * bind loads nothing.
     */
    var animationRequest: ItemHolder? = null

    override fun bind(item: ListItem) {
        val stickerItem = item as StickerViewItem
        itemView.setOnClick {
            stickerClick.invoke(absoluteAdapterPosition)
        }
        // Binding records the request; it loads on attach, or at once if the view is already attached.
        animationRequest = ItemHolder("", contentType = ContentType.STICKER, photo = stickerItem.url, animated = stickerItem.animated)
        // An already attached view gets no new attach callback, so bind stops the current load and
        // loads the new request at once.
        if (itemView.isAttachedToWindow) {
            onViewDetachedFromWindow(itemView)
            onViewAttachedToWindow(itemView)
        }
    }

    override fun onViewAttachedToWindow(v: View?) {
        // The load size is three quarters of size over AndroidUtils.density, truncated, so 96 with
        // density 2.0 gives 36.
        animationRequest?.let { MediaLoader.load(it, binding.animatedSticker, (size * 0.75 / AndroidUtils.density).toInt(), true) }
    }

    override fun onViewDetachedFromWindow(v: View?) {
        // Detaching stops the sticker view, pairing each load made on attach.
        binding.animatedSticker.stop()
    }

    private object StickerViewInflater : (LayoutInflater, ViewGroup, Boolean) -> StickerViewBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): StickerViewBinding {
            val view = inflater.inflate(R.layout.sticker_view, parent, false)
            if (attachToParent) {
                parent.addView(view)
            }
            return StickerViewBinding.bind(view)
        }
    }

}

/*
 * Binds a favourite content entry into a list row, showing its title and either an animated or a
 * static image. Row, favourite and share taps go to the three callbacks given at construction.
 * Audio stickers hide both buttons and their taps are ignored. The companion factory pairs this
 * holder with the item's view type so an adapter can build it, and recycle stops any running
 * animation.
 */
package app.contentlist

import android.view.View
import android.view.ViewGroup
import app.content.ContentType
import com.bumptech.glide.Glide
import app.utils.StickerLoader
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.views.ViewUtils
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.FavItemViewHolderBinding
import com.ixmevo.surf.utils.BaseFragment
import com.ixmevo.surf.utils.loadImage

class FavItemViewHolder(
    private val onItemClick: ((FavContentItem) -> Unit),
    private val onRemoveClick: ((FavContentItem) -> Unit),
    private val onShareClick: ((type: ContentType, code: String) -> Unit),
    parent: ViewGroup
) : BindingViewHolder<ListItem, FavItemViewHolderBinding>(parent, FavItemViewHolderBinding::inflate) {

    override fun bind(item: ListItem) {
        val content = item as FavContentItem
        // INVISIBLE keeps the buttons' layout space, so rows line up whatever the content type.
        binding.addToFavourite.visibility = if (content.contentType == ContentType.AUDIO_STICKER) View.INVISIBLE else View.VISIBLE
        binding.shareContent.visibility = if (content.contentType == ContentType.AUDIO_STICKER) View.INVISIBLE else View.VISIBLE
        ViewUtils.setOnClick(itemView) {
            onItemClick(content)
        }

        // Animated content is rendered as Lottie, the rest as a static image
        val animatedSticker = binding.animatedSticker
        val photo = content.photo
        // Stopped on every bind because a recycled holder may still be animating the previous
        // item.
        animatedSticker.stop()
        if (content.animated) {
            val size = 80f
            // Skips the reload when the view already holds this photo, for example on a rebind of
            // the same item. currentPhoto is set first so the next bind sees the match.
            if (photo != animatedSticker.currentPhoto) {
                animatedSticker.currentPhoto = photo
                animatedSticker.setAutoRepeat(true)
                // The file request is stored on the view before the loader is queued on
                // BaseFragment's executor with size 80.
                animatedSticker.photoRequest = Glide.with(animatedSticker).asFile().load(photo).submit()
                BaseFragment.executor.submit(StickerLoader(animatedSticker, photo, size, true))
            }
        } else {
            // The third argument is false only for plain stickers.
            loadImage(animatedSticker, photo, content.contentType != ContentType.STICKER)
        }
        binding.name.text = content.title

        // The audio sticker check repeats the hidden state above, so an invisible button still
        // cannot fire the callback.
        binding.addToFavourite.setOnClickListener {
            val cnt = content
            if (cnt.contentType == ContentType.AUDIO_STICKER) {
                return@setOnClickListener
            }
            onRemoveClick(content)
        }
        binding.addToFavourite.setImageResource(if (content.favourite) R.drawable.ic_favorite_act else R.drawable.ic_favorite_blue)

        binding.shareContent.setOnClickListener {
            val cnt = content
            if (cnt.contentType == ContentType.AUDIO_STICKER) {
                return@setOnClickListener
            }
            onShareClick(content.contentType, content.contentCode)
        }
    }

    override fun recycle() {
        binding.animatedSticker.stop()
    }

    companion object {
        /**
         * Returns a pair of the view type and a lambda that builds the holder for a parent, ready
         * for registering with an adapter.
         */
        fun viewHolderFactory(
            onItemClick: ((FavContentItem) -> Unit),
            onRemoveClick: ((FavContentItem) -> Unit),
            onShareClick: ((type: ContentType, code: String) -> Unit)
        ) = FavContentItem.ITEM_TYPE to { parent: ViewGroup ->
            FavItemViewHolder(
                onItemClick = onItemClick,
                onRemoveClick = onRemoveClick,
                onShareClick = onShareClick,
                parent = parent
            )
        }
    }
}

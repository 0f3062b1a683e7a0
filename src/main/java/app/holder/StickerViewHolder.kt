/*
 * Shows one CategoryItem as a tile with an image, a name and a subscriber count, and loads the
 * picture either as an animation or as a static photo. Binding goes through loadItem, which picks
 * the photo, then loadSticker, which stops the view and starts the right load. recycle stops
 * playback when the row leaves use.
 */
package app.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.content.ContentType
import app.content.ItemHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.utils.StickerLoader
import app.util.AndroidUtils.formatCount
import app.views.ViewUtils
import com.ixmevo.surf.databinding.ItemViewHolderBinding
import com.ixmevo.surf.utils.BaseFragment
import com.ixmevo.surf.utils.loadPhoto
import com.bumptech.glide.Glide
import org.telegram.ui.Components.RLottieImageView

internal class StickerViewHolder(private val contentClick: (ItemHolder) -> Unit,
                                 group: ViewGroup,
                                 width: Int)
	: BindingViewHolder<ListItem, ItemViewHolderBinding>(group, ItemViewHolderBinding::inflate) {

	init {

		// Every tile takes the fixed width given by the parent holder.
		itemView.layoutParams.width = width
	}

	override fun bind(item: ListItem) {

		item as CategoryItem

		val category = item.category

		ViewUtils.setOnClickAction(itemView) { contentClick(category) }

		loadItem(category, binding.animatedSticker, 70, true)

		val bf = category.subscribers > 0

		binding.name.text = category.title

		// Example: 0 subscribers hides the count and lets the name use 2 lines, while 5
		// subscribers shows the count and keeps the name to 1 line.
		binding.name.maxLines = if (bf.not()) 2 else 1

		binding.count.isVisible = bf
		binding.count.text = formatCount(category.subscribers.toInt(), 0)
	}

	override fun recycle() {

		binding.animatedSticker.stop()
	}

	companion object {

		fun loadSticker(animatedSticker: RLottieImageView,
		                isAnimation: Boolean,
		                photo: String,
		                size: Int,
		                contentType: ContentType,
		                cache: Boolean) {

			animatedSticker.stop()

			// Animated content is decoded on the background executor, static images are loaded directly
			if (isAnimation) {

				val sz = size.toFloat()

				// currentPhoto records what the view last loaded, so a repeat bind of the same
				// photo skips a new fetch.
				if (photo != animatedSticker.currentPhoto) {

					animatedSticker.currentPhoto = photo

					animatedSticker.setAutoRepeat(true)

					animatedSticker.photoRequest = Glide.with(animatedSticker).asFile().load(photo).submit()

					BaseFragment.EXECUTOR.submit(StickerLoader(animatedSticker, photo, sz, cache))
				} else {

					// The same photo keeps its decoded animation, which plays again after the stop above.
					animatedSticker.playAnimation()
				}

			} else {

				val bf = contentType == ContentType.STICKER

				// The flag is false only for STICKER content.
				animatedSticker.loadPhoto(photo, bf.not())
			}
		}

		fun loadItem(itemHolder: ItemHolder,
		             animatedSticker: RLottieImageView,
		             size: Int,
		             cache: Boolean) {

			// Adult items always show a fixed banner in place of their own photo.
			val photo = if (itemHolder.isAdult) "https://static.catalog.example/banners/adult.png"
			else itemHolder.photo

			loadSticker(animatedSticker, itemHolder.isAnimated, photo, size, itemHolder.contentType,
				cache)
		}
	}
}

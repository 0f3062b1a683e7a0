/*
 * Binds a FavChip to a category chip cell. The label comes from the chip's content type, and the
 * text color and background switch on the selected flag. A tap passes that content type to
 * onTypeClick. Each bind replaces the click listener, so a recycled cell reports the type of the
 * chip it now shows.
 */
package app.contentlist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.content.ContentType
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import views.onClick
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.CategoryCellBinding

class CategoryViewHolder2(
    val onTypeClick: (ContentType) -> Unit,
    parent: ViewGroup
) : BindingViewHolder<FavChip, CategoryCellBinding>(parent, CategoryCellBinding::inflate) {


    override fun bind(item: FavChip) {
        val favChip = item
        itemView.onClick { onTypeClick(favChip.contentType) }

        binding.text.setText(getTitle(favChip.contentType))
        // Selected chips get white text on the blue rounded shape; unselected ones get dark sky
        // blue text on the plain rounded shape.
        binding.text.setTextColor(ContextCompat.getColor(binding.text.context, if (favChip.selected) {
            R.color.white
        } else {
            R.color.darkSkyBlue
        }))

        binding.text.setBackgroundResource(if (favChip.selected) {
            R.drawable.rounded_round_shape_blue
        } else {
            R.drawable.rounded_round_shape
        })
    }

    /**
     * UNKNOWN has no label and throws, so binding a chip of that type fails.
     */
    private fun getTitle(contentType: ContentType) = when (contentType) {
        ContentType.RECOMMEND -> R.string.recommendation
        ContentType.ALL -> R.string.all
        ContentType.CHANNEL -> R.string.channels
        ContentType.STICKER -> R.string.stickers
        ContentType.CHAT -> R.string.chats
        ContentType.AUDIO_STICKER -> R.string.audio_stickers
        ContentType.BOT -> R.string.bots
        ContentType.THEME -> R.string.themes
        ContentType.GAME -> R.string.games
        ContentType.UNKNOWN -> throw IllegalArgumentException()
    }
}

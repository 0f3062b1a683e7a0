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
) : BindingViewHolder<CategoryCellBinding>(parent, CategoryCellBinding::inflate) {


    override fun bind(item: ListItem) {
        val favChip = item as FavChip
        // Replaced on every bind so a recycled chip reports its current content type.
        itemView.onClick { onTypeClick(favChip.contentType) }

        binding.title.setText(getTitle(favChip.contentType))
        // Selected chips get white text on the blue shape, others dark sky blue on the plain
        // shape; colour and background must switch together.
        binding.title.setTextColor(ContextCompat.getColor(binding.title.context, if (favChip.selected) {
            R.color.white
        } else {
            R.color.darkSkyBlue
        }))

        binding.title.setBackgroundResource(if (favChip.selected) {
            R.drawable.rounded_round_shape_blue
        } else {
            R.drawable.rounded_round_shape
        })
    }

    /**
     * Exhaustive over ContentType, so a new constant will not compile until it gets a title;
     * binding an UNKNOWN chip throws.
     */
    private fun getTitle(contentType: ContentType) = when (contentType) {
        ContentType.RECOMMENDATION -> R.string.recommendation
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

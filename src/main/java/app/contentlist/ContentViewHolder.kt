/*
 * Shows one ContentViewItem as a row with an animated sticker, a title and a subscriber count, and
 * reports taps with the item's ItemHolder. The companion factory pairs ContentViewItem.viewType
 * with a constructor so an adapter can build this holder for that type. bind casts to
 * ContentViewItem and fails on any other ListItem. recycle stops the sticker animation when the
 * row is reused.
 */
package app.contentlist

import android.view.View
import android.view.ViewGroup
import app.util.AndroidUtils
import app.content.ItemHolder
import app.holder.StickerViewHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import views.onClick
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ItemViewHolderBinding

class ContentViewHolder(
    val itemClick: (ItemHolder) -> Unit,
    parent: ViewGroup
) : BindingViewHolder<ListItem, ItemViewHolderBinding>(parent, ItemViewHolderBinding::inflate) {


    /**
     * Read once from the inflated layout, so a title can go back to the layout's limit after an
     * earlier row without subscribers set it to 2.
     */
    private val defaultNameMaxLines = binding.name.maxLines

    init {

        binding.count.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user, 0, 0, 0)
    }

    override fun bind(item: ListItem) {
        val categoryItem = item as ContentViewItem
        val category = categoryItem.category
        itemView.onClick { itemClick(category) }

        StickerViewHolder.loadItem(category, binding.animatedSticker, 70, true)

        // A subscriber count of zero or less hides the count view, though its text is still set
        // below.
        val hasSubscribers = category.subscribers > 0

        binding.name.text = category.title
        binding.name.maxLines = if (hasSubscribers) defaultNameMaxLines else 2
        binding.count.visibility = if (hasSubscribers) View.VISIBLE else View.GONE
        binding.count.text = AndroidUtils.formatCount(category.subscribers.toInt(), 0)
    }

    override fun recycle() {
        binding.animatedSticker.stop()
    }

    companion object {
        @JvmStatic
        fun factory(click: (ItemHolder) -> Unit) = ContentViewItem.viewType to { parent: ViewGroup ->
            ContentViewHolder(click, parent)
        }
    }
}

/*
 * Binds a ContentHolder list item into a search result row. It loads the item's animated sticker,
 * shows the title and, when there are subscribers, a count with a user icon, and sends row taps to
 * the click handler. Recycling the holder stops the sticker animation.
 */
package app.search

import android.view.View
import android.view.ViewGroup
import app.content.ItemHolder
import app.holder.StickerViewHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.util.AndroidUtils
import views.onClick as click
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ItemViewHolderBinding

class ContentViewHolder(
    group: ViewGroup,
    private val clickHandler: (ItemHolder) -> Unit
) : BindingViewHolder<ListItem, ItemViewHolderBinding>(group, ItemViewHolderBinding::inflate) {

    /**
     * Max lines from the inflated layout, kept so that a reused row can get it back after another
     * item set it to 2.
     */
    private val defaultNameMaxLines = binding.name.maxLines

    init {
        binding.count.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user, 0, 0, 0)
    }

    override fun bind(listItem: ListItem) {
        // Any item other than a ContentHolder fails this cast with an exception.
        listItem as ContentHolder
        val item = listItem.item

        itemView.click { clickHandler.invoke(item) }

        StickerViewHolder.loadItem(item, binding.animatedSticker, 70, true)

        val hasSubscribers = item.subscribers > 0

        binding.apply {
            name.text = item.title
            // When the count is hidden, the name may take two lines in the freed space.
            name.maxLines = if (hasSubscribers) defaultNameMaxLines else 2
            count.visibility = if (hasSubscribers) View.VISIBLE else View.GONE
            count.text = AndroidUtils.formatNumber(item.subscribers.toInt(), 0)
        }
    }

    override fun recycle() {
        binding.animatedSticker.stop()
    }
}

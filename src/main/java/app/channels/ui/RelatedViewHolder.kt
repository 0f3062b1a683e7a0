/*
 * Shows related CategoryItems in a nested list. bind hides the title when the list is empty and
 * submits the items to an inner adapter whose rows are StickerViewHolders. Those rows use the
 * outer click handler and span count. The init block attaches that adapter and an 8 dp spacing
 * decoration once per holder.
 */
package app.channels.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.content.ItemHolder
import common.Decoration as SpacingDecoration
import app.holder.CategoryItem
import app.holder.StickerViewHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.databinding.RelatedHolderBinding
import ui.lazy.ViewTypeDelegate
import dimens.dpToPx

class RelatedViewHolder(
    private val itemClick: (ItemHolder) -> Unit,
    group: ViewGroup,
    spanCount: Int
) : BindingViewHolder<RelatedViewItem, RelatedHolderBinding>(group, RelatedHolderInflater) {

    /**
     * The factory builds each inner row as a StickerViewHolder with this holder's click handler
     * and span count.
     */
    private val adapterDelegate = ViewTypeDelegate<ListItem> { group ->
        StickerViewHolder(itemClick, group, spanCount)
    }
    private val adapter by adapterDelegate

    override fun bind(item: RelatedViewItem) {
        with(binding) {
            // An empty list hides the title but is still submitted.
            title.isVisible = item.items.isNotEmpty()
            adapter.submitList(item.items)
        }
    }

    object RelatedHolderInflater : (LayoutInflater, ViewGroup, Boolean) -> RelatedHolderBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup, attach: Boolean) =
            RelatedHolderBinding.inflate(inflater, group, attach)
    }

    /**
     * Declared after the adapter properties, so the delegate exists here. Decorations are added
     * once per holder, not per bind, so spacing does not stack on rebinds.
     */
    init {
        with(binding.subItems) {
            adapter = this@RelatedViewHolder.adapter
           addItemDecoration(
               SpacingDecoration(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
           )
        }
    }
}

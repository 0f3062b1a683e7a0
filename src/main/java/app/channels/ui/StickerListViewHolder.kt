/*
 * Shows a list row that holds a nested sticker list. Each bind hands the Stickers item's entries
 * to an inner adapter. That adapter's holders are StickerViewHolder instances built with the click
 * callback, parent and size given to this holder.
 */
package app.channels.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.GenericListAdapter as BaseRecyclerViewAdapter
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickerFragmentBinding
import sticker.view.StickerViewHolder
import ui.lazy.ViewTypeDelegate

class StickerListViewHolder(
    stickerClick: Function1<Int, Unit>,
    parent: ViewGroup,
    size: Int
) : BindingViewHolder<ListItem, StickerFragmentBinding>(parent, StickerInflater) {

    override fun bind(item: ListItem) {
        // Any item other than Stickers throws ClassCastException.
        item as Stickers
        viewBinding.stickerList.run {
            // The same inner adapter is set on every bind, before its items are replaced with the
            // new entries.
            setAdapter(this@StickerListViewHolder.adapter)
        }
        adapter.setItems(item.items)
    }

    /**
     * Supplies the inner adapter; each inner holder gets the click callback and the size that were
     * fixed when this row holder was made.
     */
    private val adapterDelegate = ViewTypeDelegate<ListItem> {
        StickerViewHolder(stickerClick, parent, size)
    }
    private val adapter: BaseRecyclerViewAdapter<ListItem> by adapterDelegate

    /**
     * Inflates without attaching and adds the root to the parent only when attach is true.
     */
    private object StickerInflater :
        (LayoutInflater, ViewGroup, Boolean) -> StickerFragmentBinding {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): StickerFragmentBinding {
            val root = inflater.inflate(R.layout.sticker_fragment, parent, false)
            if (attach) parent.addView(root)
            return StickerFragmentBinding.bind(root)
        }
    }

    companion object
}

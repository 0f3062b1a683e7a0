/*
 * Binds a DescriptionItem into an ItemDescBinding; the base BindingViewHolder receives the shared
 * ItemDescInflater object to build the layout.
 */
package app.channels.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import com.ixmevo.surf.databinding.ItemDescBinding

/**
 * Shows one DescriptionItem as its name, its additional text and its icon.
 */
class ItemDescViewHolder(group: ViewGroup) : BindingViewHolder<DescriptionItem, ItemDescBinding>(group, ItemDescInflater) {
    override fun bind(item: DescriptionItem) {
        with(binding) {
            name.text = item.name
            additional.text = item.additional
            // item.icon must be a drawable resource id, since it goes to setImageResource.
            icon.setImageResource(item.icon)
        }
    }

    /**
     * One shared stateless object that forwards to the generated inflate with the given parent and
     * attach flag.
     */
    object ItemDescInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemDescBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup, attach: Boolean): ItemDescBinding =
            ItemDescBinding.inflate(inflater, group, attach)
    }
}

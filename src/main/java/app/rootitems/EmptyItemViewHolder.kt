/*
 * Shows an empty-content item by putting its text resource and icon into the inflated empty-view
 * binding.
 */
package app.rootitems

import android.view.ViewGroup
import app.recycler.BindingViewHolder
import com.ixmevo.surf.databinding.EmptyViewBinding

class EmptyItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<EmptyContentItem, EmptyViewBinding>(parent, EmptyViewBinding::inflate) {
    override fun bind(item: EmptyContentItem) {
        binding.content.setText(item.text)
        // The icon goes in the top slot, above the text; zeros leave the other slots without a
        // drawable.
        binding.content.setCompoundDrawablesWithIntrinsicBounds(
            0, item.icon, 0, 0)
    }
}

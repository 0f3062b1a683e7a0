/*
 * Binds a DescriptionName's text into a view inflated from category_name; the inflater lambda
 * passed to BindingViewHolder creates both the view and its binding.
 */
package app.channels.ui

import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.CategoryNameBinding

class CategoryNameViewHolder(group: ViewGroup) :
    BindingViewHolder<ListItem, CategoryNameBinding>(group, { inflater, parent, attachToParent ->
        val view = inflater.inflate(R.layout.category_name, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        CategoryNameBinding.bind(view)
    }) {

    // Only DescriptionName may be bound here. Any other item throws ClassCastException.
    override fun bind(item: ListItem) {
        item as DescriptionName
        viewBinding.catNameText.text = item.text
    }
}

/*
 * Displays a CategoryChip by showing its category's description; a tap passes the category and the
 * chip's language id to the callback.
 */
package app.contentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.databinding.CategoryCellBinding
import dictionaries.Category
import views.onClick

class CategoryViewHolder(val click: (Category, Int) -> Unit, group: ViewGroup):
    BindingViewHolder<ListItem, CategoryCellBinding>(group, CategoryInflater) {

    object CategoryInflater: (LayoutInflater, ViewGroup?, Boolean) -> CategoryCellBinding {
        /**
         * Uses the generated binding's own inflate, which applies attachToParent directly instead
         * of adding the view by hand.
         */
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): CategoryCellBinding =
            CategoryCellBinding.inflate(inflater, group, attachToParent)
    }

    override fun bind(item: ListItem) {
        // Any item that is not a CategoryChip throws ClassCastException.
        val chipItem = item as CategoryChip
        val category = chipItem.category
        // The lambda captures this item's values, so a recycled holder reports the item it was
        // most recently bound to.
        itemView.onClick { click(category, chipItem.languageId) }
        viewBinding.text.text = category.description
    }
}

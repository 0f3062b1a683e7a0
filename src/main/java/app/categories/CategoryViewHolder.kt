/*
 * Row view holder for categories: it binds a CategoryData to a title and an icon and reports taps
 * to the callback it was given.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.CategoryViewHolderBinding
import com.ixmevo.surf.utils.loadPhoto

class CategoryViewHolder(
    val onItemClick: (CategoryData) -> Unit,
    viewGroup: ViewGroup
) : BindingViewHolder<ListItem, CategoryViewHolderBinding>(
    viewGroup, ViewHolderInflater
) {

    override fun bind(item: ListItem) {
        // Only CategoryData can be bound here; any other ListItem throws ClassCastException.
        val item1 = item as CategoryData
        // The click action is replaced on every bind, so a recycled holder reports the item it
        // shows now.
        app.views.ViewUtils.setOnClick(itemView, CategoryClickAction(this, item1))
        viewBinding.title.text = item1.description
        viewBinding.icon.loadPhoto(item1.photo)
    }

    object ViewHolderInflater : (LayoutInflater, ViewGroup, Boolean) -> CategoryViewHolderBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup,
            attachToRoot: Boolean
        ): CategoryViewHolderBinding {
            // Inflating with attachToRoot false returns the row itself, which is added to the
            // parent only when the caller asks.
            val view = layoutInflater.inflate(R.layout.category_view_holder, viewGroup, false)
            return CategoryViewHolderBinding.bind(
                view.also {
                    if (attachToRoot) {
                        viewGroup.addView(it)
                    }
                }
            )
        }
    }
}

/*
 * Binds a theme entry into a list row: a tap passes the item to onItemClick, Glide loads photo1
 * center-cropped into the first image, and the title comes from the item's content. The image is
 * clipped to a rounded outline.
 */
package app.contentlist

import android.view.ViewGroup
import com.bumptech.glide.Glide
import outline.RoundedOutlineProvider
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.views.ViewUtils
import com.ixmevo.surf.databinding.RecThemeViewHolderBinding

class ThemeViewHolder2(
    val onItemClick: ((ThemeItem) -> Unit),
    parent: ViewGroup
) : BindingViewHolder<ListItem, RecThemeViewHolderBinding>(parent, RecThemeViewHolderBinding::inflate) {

    override fun bind(item: ListItem) {
        // The cast throws for any item that is not a ThemeItem, so this holder must only receive
        // that item type.
        val themeItem = item as ThemeItem

        val content = themeItem.content
        ViewUtils.setOnClick(itemView) {
            onItemClick.invoke(themeItem)
        }
        Glide.with(binding.first)
            .load(themeItem.photo1)
            .centerCrop()
            .into(binding.first)
        binding.title.text = content.title
        binding.first.run {
            outlineProvider = RoundedOutlineProvider(8)
            clipToOutline = true
        }
    }
}

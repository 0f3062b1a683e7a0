/*
 * Displays a ThemeItem in the theme layout. On bind it loads two photos with Glide, sets the
 * title, and rounds both the image area and the favorite view. Only the image area starts a
 * preview. The download and favorite views get ThemeEditAction and ThemeFavouriteAction objects,
 * built from this holder and the current item.
 */
package app.contentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ThemeViewHolderBinding
import com.bumptech.glide.Glide
import outline.RoundedOutlineProvider
import views.onClick

class ThemeViewHolder(
    val previewClick: (ThemeItem) -> Unit,
    val downloadClick: (ThemeItem) -> Unit,
    val favouriteClick: (ThemeItem) -> Unit,
    group: ViewGroup
) : BindingViewHolder<ListItem, ThemeViewHolderBinding>(group, ThemeInflater) {

    object ThemeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ThemeViewHolderBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ThemeViewHolderBinding {
            // Inflates detached and adds the view to group only when attachToParent is set; a null
            // group with attachToParent true throws.
            val view = inflater.inflate(R.layout.theme_view_holder, group, false)
            if (attachToParent) {
                group!!.addView(view)
            }
            return ThemeViewHolderBinding.bind(view)
        }
    }

    override fun bind(item: ListItem) {
        // Any item that is not a ThemeItem throws ClassCastException.
        val theme = item as ThemeItem
        val content = theme.content
        // Unlike LastSeenViewHolder, the rest of the item does not respond to a tap with a
        // preview.
        viewBinding.images.onClick { previewClick(theme) }
        Glide.with(viewBinding.first).load(theme.photo1).centerCrop().into(viewBinding.first)
        Glide.with(viewBinding.second).load(theme.photo2).centerCrop().into(viewBinding.second)
        with(viewBinding) {
            title.text = content.title
            images.apply {
                outlineProvider = RoundedOutlineProvider(8)
                // Clipping to the outline applies the rounded shape to the photos inside the image
                // area.
                clipToOutline = true
            }
            favorite.apply {
                outlineProvider = RoundedOutlineProvider(8)
                clipToOutline = true
            }
            // New action objects are built on every bind, so each one holds the theme that is
            // currently bound.
            download.onClick(ThemeEditAction(this@ThemeViewHolder, theme))
            favorite.onClick(ThemeFavouriteAction(this@ThemeViewHolder, theme))
            // Shows the active icon when theme.favourite is true and the blue icon otherwise, as
            // of this bind.
            favorite.setImageResource(
                if (theme.favourite) R.drawable.ic_favorite_act
                else R.drawable.ic_favorite_blue)
        }
    }
}

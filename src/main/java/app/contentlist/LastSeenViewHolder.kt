/*
 * Displays a ThemeItem in the last-seen layout. On bind it loads two photos with Glide, sets the
 * title, rounds the image area and wires four callbacks. A tap anywhere on the item starts a
 * preview, while the favorite, share and download views call their own callbacks. createFactory
 * pairs the holder builder with ThemeItem.viewType, so a table keyed by view type can create these
 * holders.
 */
package app.contentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ThemeLastSeenViewHolderBinding
import com.bumptech.glide.Glide
import outline.RoundedOutlineProvider
import views.onClick

class LastSeenViewHolder(
    val previewClick: (ThemeItem) -> Unit,
    val shareClick: (ThemeItem) -> Unit,
    val favouriteClick: (ThemeItem) -> Unit,
    val downloadClick: (ThemeItem) -> Unit,
    group: ViewGroup
) : BindingViewHolder<ListItem, ThemeLastSeenViewHolderBinding>(group, LastSeenInflater) {

    object LastSeenInflater : (LayoutInflater, ViewGroup?, Boolean) -> ThemeLastSeenViewHolderBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ThemeLastSeenViewHolderBinding {
            // Inflates detached and adds the view to group only when attachToParent is set; a null
            // group with attachToParent true throws.
            val view = inflater.inflate(R.layout.theme_last_seen_view_holder, group, false)
            if (attachToParent) {
                group!!.addView(view)
            }
            return ThemeLastSeenViewHolderBinding.bind(view)
        }
    }

    override fun bind(item: ListItem) {
        // Any item that is not a ThemeItem throws ClassCastException.
        val theme = item as ThemeItem
        val content = theme.content
        itemView.onClick { previewClick(theme) }
        // centerCrop scales each photo to fill its view and crops whatever overflows.
        Glide.with(viewBinding.first).load(theme.photo1).centerCrop().into(viewBinding.first)
        Glide.with(viewBinding.second).load(theme.photo2).centerCrop().into(viewBinding.second)
        with (viewBinding) {
            title.text = content.title
            images.apply {
                outlineProvider = RoundedOutlineProvider(8)
                // Clipping to the outline applies the rounded shape to the photos inside the image
                // area.
                clipToOutline = true
            }
            favorite.onClick { favouriteClick(theme) }
            shareContent.onClick { shareClick(theme) }
            // The icon reflects the favourite flag at bind time, so it changes only when the item
            // is bound again.
            favorite.setImageResource(
                if (theme.favourite) R.drawable.ic_favorite_act
                else R.drawable.ic_favorite_blue)
            downloadItem.onClick { downloadClick(theme) }
        }
    }

    companion object {
        fun createFactory(
            previewClick: (ThemeItem) -> Unit,
            shareClick: (ThemeItem) -> Unit,
            favouriteClick: (ThemeItem) -> Unit,
            downloadClick: (ThemeItem) -> Unit
        ): Pair<Int, (ViewGroup) -> LastSeenViewHolder> =
            ThemeItem.viewType to
                    { parent -> LastSeenViewHolder(previewClick, shareClick, favouriteClick, downloadClick, parent) }
    }
}

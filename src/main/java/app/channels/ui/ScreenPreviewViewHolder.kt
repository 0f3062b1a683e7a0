/*
 * Shows one screen preview image in a list row and forwards taps on the row to the callback given
 * at construction.
 */
package app.channels.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import views.onClick as setClickAction
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ScreenPreviewAdapterBinding

class ScreenPreviewViewHolder(parent: ViewGroup, onClick: () -> Unit) :
    BindingViewHolder<ListItem, ScreenPreviewAdapterBinding>(parent, ScreenPreviewInflater) {

    override fun bind(item: ListItem) {
        // Any item other than ScreenItem throws ClassCastException; after the cast, item is
        // smart-cast so its screen can be read.
        item as ScreenItem
        // Glide loads the screen source into the image, center-cropped to fill it.
        Glide.with(viewBinding.previewImage)
            .load(item.screen)
            .centerCrop()
            .into(viewBinding.previewImage)
    }

    init {
        // Set once per holder rather than per bind, so the same callback fires whichever item is
        // bound.
        itemView.setClickAction {
            onClick()
        }
    }

    /**
     * Inflates without attaching, adds the root itself only when attach is true, then binds the
     * generated binding class to that root.
     */
    private object ScreenPreviewInflater : (LayoutInflater, ViewGroup, Boolean) -> ScreenPreviewAdapterBinding {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ScreenPreviewAdapterBinding {
            val root = inflater.inflate(R.layout.screen_preview_adapter, parent, false)
            if (attach) parent.addView(root)
            return ScreenPreviewAdapterBinding.bind(root)
        }
    }
}

package content

import android.view.ViewGroup
import app.channels.ui.ItemDescViewHolder

/** Holders of the info rows (subscribers, category, language) of a content page. */
object DescriptionAdapterFactory : (ViewGroup) -> ItemDescViewHolder {
    override fun invoke(parent: ViewGroup) = ItemDescViewHolder(parent)
}

/*
 * Creates an ItemDescViewHolder for the given parent, as a function object.
 */
package app.channels.ui

import android.view.ViewGroup

object ScreenPreviewHolderFactory : Function1<ViewGroup, ItemDescViewHolder> {

    override fun invoke(parent: ViewGroup): ItemDescViewHolder = ItemDescViewHolder(parent)
}

/*
 * Builds a RelatedViewHolder per parent, reading spanProvider at each creation, so a changed span
 * count reaches only new holders.
 */
package app.channels.ui

import android.view.ViewGroup
import app.content.ItemHolder

class RelatedHolderFactory(
    private val itemClick: (ItemHolder) -> Unit,
    private val spanProvider: () -> Int
) : (ViewGroup) -> RelatedViewHolder {

    override fun invoke(parent: ViewGroup) =
        RelatedViewHolder(itemClick, parent, spanProvider())
}

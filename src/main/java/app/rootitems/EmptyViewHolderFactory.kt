/*
 * Function object that builds an empty-item view holder for a parent.
 */
package app.rootitems

import android.view.ViewGroup

object EmptyViewHolderFactory : (ViewGroup) -> EmptyItemViewHolder {
    override fun invoke(parent: ViewGroup): EmptyItemViewHolder =
        EmptyItemViewHolder(parent)
}

/*
 * Stateless factory that builds a CategoryNameViewHolder for the given parent group.
 */
package app.channels.ui

import android.view.ViewGroup

object CategoryNameHolderFactory : (ViewGroup) -> CategoryNameViewHolder {
    override fun invoke(group: ViewGroup): CategoryNameViewHolder {
        return CategoryNameViewHolder(group)
    }
}

/*
 * Creates one ThemeViewHolder2 per parent, passing each of them the same ThemeItem click callback.
 */
package app.contentlist

import android.view.ViewGroup

class ChipHolderFactory(private val onClick: (ThemeItem) -> Unit): (ViewGroup) -> ThemeViewHolder2 {
    override fun invoke(parent: ViewGroup): ThemeViewHolder2 = ThemeViewHolder2(onClick, parent)
}

/*
 * Builds an AllChipViewHolder for each parent, giving every holder the same click callback.
 */
package app.contentlist

import android.view.ViewGroup

class AllChipFactory(private val onClick: (Int) -> Unit): (ViewGroup) -> AllChipViewHolder {
    override fun invoke(parent: ViewGroup): AllChipViewHolder = AllChipViewHolder(onClick, parent)
}

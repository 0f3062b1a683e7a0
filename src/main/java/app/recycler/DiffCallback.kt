/*
 * Lets ListAdapter's diff match items by stableId, then decide through equals whether a matched
 * item's content changed.
 */
package app.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * Check if two [ListItem] are equal.
 */
class DiffCallback<T: ListItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.stableId == newItem.stableId
    }
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}

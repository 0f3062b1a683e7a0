/*
 * Singleton function that builds a DataViewHolder for a given parent group.
 */
package app.contentlist

import android.view.ViewGroup

object DataViewHolderFactory: (ViewGroup) -> DataViewHolder {
    override fun invoke(parent: ViewGroup): DataViewHolder {
        return DataViewHolder(
            parent
        )
    }
}

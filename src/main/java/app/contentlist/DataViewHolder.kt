/*
 * Shows the date string of a DataViewItem in one text view, inflating its layout through its own
 * function.
 */
package app.contentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.DataViewHolderBinding

class DataViewHolder(parent: ViewGroup) : BindingViewHolder<ListItem, DataViewHolderBinding>(parent, ::inflateHolder) {

    override fun bind(item: ListItem) {
        val dataItem = item as DataViewItem
        val textView = binding.text

        textView.text = dataItem.date
    }

    companion object {
        private fun inflateHolder(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): DataViewHolderBinding {
            // Inflates detached and adds the view to parent only when attach is true, so the
            // binding is built from the same view either way.
            val view = inflater.inflate(R.layout.data_view_holder, parent, false)
            if (attach) parent.addView(view)

            return DataViewHolderBinding.bind(view)
        }
    }
}

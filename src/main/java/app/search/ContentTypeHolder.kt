/*
 * Inflates delimeter_name for each per-type header row in search results and shows the localized
 * title of the row's content type.
 */
package app.search

import android.view.ViewGroup
import app.contenttype.ContentTypeUtils
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.DelimeterNameBinding

/** The header over one content type's results in the All tab. */
class ContentTypeHolder(group: ViewGroup) :
    BindingViewHolder<ListItem, DelimeterNameBinding>(group, { inflater, parent, _ ->
        DelimeterNameBinding.bind(inflater.inflate(R.layout.delimeter_name, parent, false))
    }) {

    override fun bind(item: ListItem) {
        // Only DescriptionName rows may reach this holder, because any other item makes this cast
        // throw.
        item as DescriptionName
        viewBinding.name.setText(ContentTypeUtils.title(item.contentType))
    }

    companion object {
        /**
         * Shares DescriptionName's view type, so rows of that item map to this holder.
         */
        val viewType: Int get() = DescriptionName.viewType
    }
}

/*
 * On click, reads the item's id and content type and starts HandleFavouriteClickJob on the
 * fragment's view model through its async extension, passing the full data along.
 */
package app.channels.ui

import android.view.View
import app.content.ItemHolder
import app.content.SingleFullData
import app.coroutine.async
import com.ixmevo.surf.features.channels.SingleContentFragment

class FavouriteClickListener(
    val fragment: SingleContentFragment,
    val item: ItemHolder,
    val fullData: SingleFullData
): View.OnClickListener {
    override fun onClick(view: View) {
        val owner = fragment.viewModel
        val type = item.contentType
        val itemId = item.itemId
        owner.async(HandleFavouriteClickJob(owner, itemId, type, fullData))
    }
}

/*
 * Click listener that forwards each click to the controller's onAddToFavourite for its item.
 */
package app.channels.ui

import android.view.View

class ItemClickListener(val controller: AudioViewHolder, val item: AudioViewItem) : View.OnClickListener {

    override fun onClick(v: View) {
        controller.onAddToFavourite(item)
    }
}

/*
 * Sends a long press to the holder's onLongTap with its item; returning true consumes the event.
 */
package app.channels.ui

import android.view.View

class ContentLongClickListener(
    val owner: AudioViewHolder,
    val item: AudioViewItem
): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        owner.onLongTap(item)
        return true
    }
}

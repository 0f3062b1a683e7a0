/*
 * Forwards each RecyclerView scroll state constant, such as idle or dragging, to the given
 * callback.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

class ScrollPositionListener(private val positionCallback: (position: Int) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        positionCallback(newState)
    }
}

package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] listener which will return a boolean if the list is scrolled down (up arrow) or up (down arrow)
 * according to the original [view]'s visibility.
 */
class ScrollDirectionListener(val view: View, val callback: (isArrowUp: Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires only when the scroll direction disagrees with the view's visibility, and never
        // when dy is 0.
        if (dy > 0 && view.visibility == View.VISIBLE) callback(true)
        else if (dy < 0 && view.visibility != View.VISIBLE) callback(false)
    }
}

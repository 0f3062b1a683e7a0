package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same [left], [top], [right] and [bottom] offsets, and adds
 * [firstItemOffset] before the first item and [lastItemOffset] after the last one, along the
 * list's scroll direction.
 */
open class Decoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val firstItemOffset: Int = 0,
    private val lastItemOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (position == 0) {
            if (horizontal) outRect.left += firstItemOffset else outRect.top += firstItemOffset
        }
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            if (horizontal) outRect.right += lastItemOffset else outRect.bottom += lastItemOffset
        }
    }
}

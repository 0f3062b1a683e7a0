package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets along a horizontal list: half of [horizontal] on each side of every item, plus
 * [aboveFirstItem] before and [belowFirstItem] after the first item and [aboveLastItem] before the
 * last one.
 */
class LinearItemDecoration(
    private val horizontal: Int = 0,
    private val belowFirstItem: Int = 0,
    private val aboveLastItem: Int = 0,
    private val aboveFirstItem: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal / 2, 0, horizontal / 2, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left += aboveFirstItem
            outRect.right += belowFirstItem
        }
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.left += aboveLastItem
        }
    }
}

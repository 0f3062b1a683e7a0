/*
 * Adds vertical gaps to recycler rows: topSpacing above position 0, bottomSpacing under the last
 * item, and spacing under every other item.
 */
package app.contentlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        private val topSpacing: Int = 0,
        private val spacing: Int = 0,
        private val bottomSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.viewLayoutPosition

        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)

        outRect.top = if (position == 0) topSpacing else 0
        // With five items, size is 4, so position 4 gets bottomSpacing. With one item, position 0
        // gets both topSpacing and bottomSpacing.
        val size = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position == size) bottomSpacing else spacing
    }
}

/*
 * Adds equal spacing to both sides of each list item: left and right when mode is
 * RecyclerView.HORIZONTAL, and top and bottom for any other mode value.
 */
package app.channels.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val mode: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Neighbouring items each add the spacing, so the gap between two items is twice the
        // value; for example, 8 gives 16.
        when (mode) {
            RecyclerView.HORIZONTAL -> {
                outRect.left = spacing
                outRect.right = spacing
            }
            else -> {
                outRect.top = spacing
                outRect.bottom = spacing
            }
        }
    }
}

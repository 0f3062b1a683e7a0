/*
 * Positions a tooltip text view under its anchor within a frame container, recomputing on the
 * first draw after each measure. If the view would pass AndroidUtils.dp(16f) from the container's
 * right edge it moves left, and the background arrow moves right by half that shift.
 */
package app.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.AndroidUtils

@SuppressLint("ViewConstructor")
class TooltipTextView(private val anchorView: View?, private val container: FrameLayout, private val background: TooltipBackgroundDrawable, context: Context?) : TextView(context) {
    /**
     * Set by every measure so the next draw recomputes the position, then cleared by that draw.
     */
    var invalidatePosition = true

    override fun draw(canvas: Canvas?) {
        var centeredDifferenceX: Float
        if (invalidatePosition) {
            invalidatePosition = false
            var absoluteAnchorX = 0
            var absoluteAnchorY = 0
            var parent: View? = anchorView
            // Adds each ancestor's left and top until the container; if the container is not an
            // ancestor, the walk runs to the root.
            while (parent != null && parent != container) {
                absoluteAnchorX += parent.left
                absoluteAnchorY += parent.top
                parent = if (parent.parent is View) parent.parent as View else null
            }
            absoluteAnchorX -= (anchorView?.width ?: 0) / 2
            translationX = absoluteAnchorX.toFloat()
            // Example: container 300, width 120 and x 250 give a right edge of 370, which is past
            // 284. The difference is 86, so x becomes 164 and the arrow offset is 43.
            if (translationX + measuredWidth <= container.measuredWidth - AndroidUtils.dp(16f)) {
                pivotX = measuredWidth / 2f
            } else {
                // Shift left so the tooltip stays inside the container and move the arrow back under the anchor
                centeredDifferenceX = translationX + measuredWidth - (container.measuredWidth - AndroidUtils.dp(16f))
                translationX -= centeredDifferenceX.toInt()
                val offset = centeredDifferenceX.toInt() / 2
                // Assigning arrowOffset lays out the background again and redraws it, so it is
                // only set on a change.
                if (background.arrowOffset != offset) {
                    background.arrowOffset = offset
                }
                pivotX = (measuredWidth / 2 + offset).toFloat()
            }
            // Scaling then grows from the top edge at the arrow's horizontal position.
            pivotY = 0f
            translationY = absoluteAnchorY + (anchorView?.height ?: 0) - AndroidUtils.dp(16f).toFloat()
        }
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invalidatePosition = true
    }
}

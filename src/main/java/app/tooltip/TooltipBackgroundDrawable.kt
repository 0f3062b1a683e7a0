/*
 * Draws a tooltip bubble from drawable resources placed side by side: a left piece, a center arrow
 * piece and a right piece, plus a second center piece given the same bounds as the arrow. Alpha
 * and color filters reach all four pieces, while drawing, sizing and padding use only the three
 * segments.
 */
package app.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util.AndroidUtils

class TooltipBackgroundDrawable(context: Context, left: Int, centerTop: Int, centerBottom: Int, right: Int) : Drawable() {
    private val middleParts: Array<Drawable>
    private val segments: Array<Drawable>
    private val allParts: Array<Drawable>
    private val paddingRect = Rect()
    /**
     * Setting it lays the pieces out again on the current bounds and requests a redraw.
     */
    var arrowOffset = 0
        set(offset) {
            field = offset
            onBoundsChange(bounds)
            invalidateSelf()
        }

    /**
     * Example: if AndroidUtils.dp(12f) returns 36, the center padding grows by 18 at top and
     * bottom, and each side gets its own outer padding plus 36.
     */
    override fun getPadding(padding: Rect): Boolean {
        val offset = AndroidUtils.dp(12f)
        val arrowOffset = offset shr 1
        segments[1].getPadding(padding)
        padding.top += arrowOffset
        padding.bottom += arrowOffset
        segments[0].getPadding(paddingRect)
        padding.left = paddingRect.left + offset
        segments[2].getPadding(paddingRect)
        padding.right = paddingRect.right + offset
        return true
    }

    override fun draw(canvas: Canvas) {
        for (segment in segments) {
            segment.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        for (part in allParts) {
            part.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        for (part in allParts) {
            part.colorFilter = colorFilter
        }
    }

    override fun getOpacity(): Int {
        return segments.first().opacity
    }

    override fun getIntrinsicHeight(): Int {
        val segment = segments.maxByOrNull { it.intrinsicHeight }!!
        return segment.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return segments.sumOf { it.intrinsicWidth }
    }

    override fun getMinimumHeight(): Int {
        val segment = segments.maxByOrNull { it.minimumHeight }!!
        return segment.minimumHeight
    }

    override fun getMinimumWidth(): Int {
        return segments.sumOf { it.minimumWidth }
    }

    /**
     * Example: bounds 0 to 200, a center minimum width of 40 and an arrowOffset of 10 give
     * remaining 80, so the left piece spans 0 to 90, the center 90 to 130 and the right piece 130
     * to 200.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val center = segments[1].minimumWidth
        val remaining = (bounds.width() - center) / 2
        segments[0].setBounds(bounds.left, bounds.top, bounds.left + remaining + arrowOffset, bounds.bottom)
        for (middlePart in middleParts) {
            middlePart.setBounds(bounds.left + segments[0].bounds.right, bounds.top, bounds.left + segments[0].bounds.right + center, bounds.bottom)
        }
        segments[2].setBounds(bounds.left + segments[1].bounds.right, bounds.top, bounds.left + bounds.right, bounds.bottom)
    }

    init {
        // mutate keeps alpha and filter changes on these copies away from other users of the same
        // resource.
        val start = ContextCompat.getDrawable(context, left)!!.mutate()
        val centerStart = ContextCompat.getDrawable(context, centerTop)!!.mutate()
        val centerEnd = ContextCompat.getDrawable(context, centerBottom)!!.mutate()
        val end = ContextCompat.getDrawable(context, right)!!.mutate()
        middleParts = arrayOf(centerStart, centerEnd)
        segments = arrayOf(start, centerEnd, end)
        allParts = arrayOf(start, centerStart, centerEnd, end)
    }
}

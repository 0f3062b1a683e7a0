/*
 * Replaces ImageSpan's drawing only; the image is placed by the text's middle rather than its
 * baseline.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/** An image span drawn centred on the line's text height. */
class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val metrics = paint.fontMetricsInt
        // Ascent is negative, so y + (descent + ascent) / 2 is the text's middle. With y 100,
        // ascent -30, descent 10 and height 24, this gives 100 - 10 - 12 = 78.
        val transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.bounds.height() / 2
        // save and restore keep the translation off later drawing on the canvas.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

/*
 * Draws a Drawable in place of a span's text and reserves the drawable's width plus horizontalGap
 * in the line. The constructor sets the bounds once. Each draw may recolour the drawable from the
 * paint and, for alignment 3, shift its bounds, so these changes carry over between draw calls.
 */
package app.fragment.support

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ReplacementSpan

class DrawableSpan(val drawable:Drawable, val alignment:Int, val alpha:Float, val tinted:Boolean=false,
                   val verticalOffset:Int=0,val horizontalGap:Int=0,
                   padding:Int = 0): ReplacementSpan(){

    init{
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Example: a 24×24 drawable with padding 4 gets bounds (0,0,28,28); a side with no
        // intrinsic size gets 0.
        drawable.setBounds(0, 0, if (drawableWidth > 0) drawableWidth+padding else 0, if (drawableHeight > 0) drawableHeight+padding else 0)
    }


    /**
     * Last colour applied as a tint; draw skips rebuilding the filter while the paint colour
     * equals it.
     */
    var lastTint:Int?=0
    var boundsAdjusted = false

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (tinted) {
            if (!paint.color.let { currentPaintColor -> lastTint?.let { lastTintColor -> currentPaintColor==lastTintColor }==true }){
                lastTint = paint.color
                if (alpha>0){
                    // Replaces the alpha byte: alpha 0.5 gives 127 shl 24, so a paint colour
                    // 0xFF2196F3 becomes 0x7F2196F3.
                    lastTint = lastTint!! and 0x00ffffff or  ((alpha*0xff).toInt() shl 24)
                }
                lastTint?.also{ tint->
                    drawable.apply{
                        // Mutating first keeps the colour filter from reaching other users of the
                        // same drawable state.
                        mutate()
                        colorFilter = PorterDuffColorFilter(tint,PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }
        // alignment 3 centres the drawable vertically within the line, once
        if (!boundsAdjusted && alignment == 3) {
            // Example: top 0, bottom 40, height 28 gives 6, so the bounds run from 6 to 34; later
            // lines keep this first result.
            val transY = (bottom - top - drawable.bounds.height()) shr 1
            drawable.bounds.top = transY
            drawable.bounds.bottom = bottom-top - transY
            boundsAdjusted = true
        }
        val saveCount = canvas.save()

        val transY : Float = if (alignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            // Baseline alignment raises the drawable's bottom by the font descent; alignment 3
            // places the centred bounds from the line top; otherwise it rests on the line bottom.
            bottom.toFloat() - drawable.bounds.bottom - paint.fontMetricsInt.descent
        } else if (alignment == 3) {
            top.toFloat()
        } else {
            bottom.toFloat() - drawable.bounds.bottom
        }
        canvas.translate(0f,verticalOffset.toFloat())
        // The gap shifts the drawable only when it still fits before the clip's right edge: x 100,
        // gap 8, right 28 needs a clip right above 136.
        if (canvas.clipBounds.right > (x+horizontalGap+drawable.bounds.right)){
            canvas.translate(horizontalGap.toFloat(),0f)
        }
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return drawable.bounds.width()+horizontalGap
    }

}

/*
 * Clips both the list's own drawing and its children's drawing to a rounded-rectangle path. The
 * path is rebuilt on every size change, so it always matches the current bounds.
 */
package com.ixmevo.surf.features.recommendation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import dimens.dp

public class RoundRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set, 0) {

    /**
     * The path is replaced rather than reset on each size change, and both draw and dispatchDraw
     * read the current one.
     */
    private var clipPath: Path = Path()

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restore()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are painted in dispatchDraw, so the clip is applied here too; restoreToCount
        // drops the clip again even if drawing left extra saves.
        val s = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(s)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The rect reaches past the bottom edge, so only the top corners end up rounded
        val radius = 14.dp
        // For a 300 by 500 px view with radius r, the rect spans 0..300 by 0..500+r.
        val roundRect = RectF(0f, 0f, w.toFloat(), h.toFloat() + radius)
        clipPath = Path()
        clipPath.addRoundRect(roundRect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        clipPath.close()
    }
}

/*
 * Each frame slides the animated view in from the right and clips the clip view to the strip left
 * of the animated view's edge.
 */
package app.coroutine

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

class RevealAnimatorUpdate(private val animatedView: View, private val clipView: View):
    ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // With fraction 0.25 and width 400, the view sits 300 px right, so the clip keeps x
        // 0..300.
        animatedView.translationX = (1f - fraction) * animatedView.measuredWidth
        val progress = animatedView.translationX.toInt()
        clipView.clipBounds = Rect(0, 0, progress, clipView.measuredHeight)
    }
}

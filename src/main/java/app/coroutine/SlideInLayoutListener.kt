/*
 * Once the front view is laid out, slides it in from the right over the back view for 230 ms. The
 * back view is clipped to the part still uncovered and hidden when the slide ends.
 */
package app.coroutine

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

class SlideInLayoutListener(private val frontView: View, private val backView: View) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the slide starts on the first layout pass only and not on later ones.
        frontView.removeOnLayoutChangeListener(this)
        frontView.translationZ = 1f
        backView.translationZ = 0f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {

            val fraction = it.animatedValue as Float
            frontView.translationX = (1f - fraction) * frontView.measuredWidth

            val progress = frontView.translationX.toInt()
            // Progress 0 means the front view covers everything, so the back view is hidden
            // instead of clipped to an empty rect.
            if (progress == 0) {
                backView.visibility = View.GONE
            } else {
                backView.clipBounds = Rect(0, 0, progress, frontView.measuredHeight)
            }
        }
        animator.duration = 230
        animator.addListener(EmptyAnimatorListener())
        animator.interpolator = Interpolators.slide
        animator.start()
    }
}

/*
 * Ends a reveal by clearing the clip view's bounds, so the view draws in full again once
 * RevealAnimatorUpdate stops clipping it; the other callbacks do nothing.
 */
package app.coroutine

import android.animation.Animator
import android.view.View

class RevealAnimatorListener(private val animatedView: View, private val clipView: View): Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
        clipView.clipBounds = null
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}

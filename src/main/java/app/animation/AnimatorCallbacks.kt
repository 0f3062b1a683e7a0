/*
 * Adapts Animator.AnimatorListener to four lambdas, calling one per event and discarding the
 * Animator argument, which may be null.
 */
package app.animation

import android.animation.Animator

/**
 * Parameter order is repeat, end, cancel, start, so positional calls must follow it.
 */
internal class AnimatorCallbacks(
    val onRepeatAction: () -> Unit,
    val onEndAction: () -> Unit,
    val onCancelAction: () -> Unit,
    val onStartAction: () -> Unit,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator?) {
        onCancelAction()
    }

    override fun onAnimationEnd(animator: Animator?) {
        onEndAction()
    }

    override fun onAnimationRepeat(animator: Animator?) {
        onRepeatAction()
    }

    override fun onAnimationStart(animator: Animator?) {
        onStartAction()
    }

}

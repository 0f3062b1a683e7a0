/*
 * An animator listener that keeps the adapter's empty callbacks and adds an empty end callback.
 */
package app.coroutine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EmptyAnimatorListener: AnimatorListenerAdapter()
{
    override fun onAnimationEnd(animation: Animator?) {

    }
}

/*
 * Shows a view as a tooltip inside a frame container and takes it away again. The show step adds
 * the view and scales and fades it in, then schedules the hide step for three seconds later. The
 * hide step fades the view out and removes it when the fade ends. Both steps first drop any show
 * or hide still pending on the AndroidUtils handler, and a listener on the container repeats that
 * cleanup when the container leaves its window.
 */
package app.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.coroutine.Interpolators
import app.util.AndroidUtils
import org.telegram.messenger.ApplicationLoader

class Tooltip(val container: FrameLayout, private val tooltipView: View, private val offset: Int) {
    companion object {
        /**
         * Shared by every tooltip and opened in private mode from the tooltip_setting file when
         * the companion is first loaded.
         */
        lateinit var preferences: SharedPreferences

        init {
            preferences = ApplicationLoader.applicationContext.getSharedPreferences("tooltip_setting", Context.MODE_PRIVATE)
        }

        private fun Tooltip.cancelCallbacks() {
            AndroidUtils.handler.removeCallbacks(showRunnable)
            AndroidUtils.handler.removeCallbacks(hideRunnable)
        }

        private fun Tooltip.removeViewIfAttached() {
            if (tooltipView.parent != null) {
                container.removeView(tooltipView)
            }
        }
    }

    /**
     * Unregisters itself on the first detach, so each registration cleans up at most once.
     */
    private class AttachStateListener(private val attachedView: View, private val tooltip: Tooltip) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
            attachedView.removeOnAttachStateChangeListener(this)
            tooltip.cancelCallbacks()
            tooltip.removeViewIfAttached()
        }

        override fun onViewAttachedToWindow(view: View) {}
    }

    private val showRunnable = object : Runnable {
        override fun run() {
            cancelCallbacks()
            container.addView(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tooltipView.scaleX = 0f
            tooltipView.scaleY = 0f
            // Clearing the listener drops the removal callback left by an earlier fade-out, which
            // would otherwise remove the view when this scale-in ends.
            tooltipView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).setInterpolator(Interpolators.standard).setListener(null).start()
            AndroidUtils.runDelayed(hideRunnable, 3000L)
        }
    }
    private val hideRunnable = object : Runnable {
        override fun run() {
            cancelCallbacks()
            tooltipView.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    removeViewIfAttached()
                }
            }).setDuration(200).start()
        }
    }

    init {
        // Drop pending callbacks and the tooltip once the container is detached
        if (!ViewCompat.isAttachedToWindow(container)) {
            // A container that is not attached yet is cleaned up here, and again on a later detach.
            cancelCallbacks()
            removeViewIfAttached()
        }
        container.addOnAttachStateChangeListener(AttachStateListener(container, this))
    }
}

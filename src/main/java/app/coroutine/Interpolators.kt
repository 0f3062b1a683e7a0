/*
 * Shared animation curves; @JvmField exposes each one to Java callers as a plain static field.
 */
package app.coroutine

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * slide's factor of 1.5 eases out more steeply than the plain DecelerateInterpolator used for back
 * navigation.
 */
object Interpolators {
    /** Back navigation reveal. */
    @JvmField
    val interpolator: Interpolator = DecelerateInterpolator()

    /** Forward navigation slide-in. */
    @JvmField
    val slide: Interpolator = DecelerateInterpolator(1.5f)

    /** Material standard curve. */
    @JvmField
    val standard: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}

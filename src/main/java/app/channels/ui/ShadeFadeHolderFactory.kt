/*
 * Each call builds a new ScrollShadowListener over the fragment's shadeFade view, reading
 * viewBinding at call time rather than at construction.
 */
package app.channels.ui

import app.recycler.ScrollShadowListener
import com.ixmevo.surf.features.channels.SingleContentFragment

class ShadeFadeHolderFactory(val fragment: SingleContentFragment) : () -> ScrollShadowListener {

    override fun invoke(): ScrollShadowListener {
        val shadeFade = fragment.viewBinding.shadeFade
        return ScrollShadowListener(shadeFade)
    }
}

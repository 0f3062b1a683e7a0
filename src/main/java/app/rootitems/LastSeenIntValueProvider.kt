/*
 * Returns the current value of the fragment's lazyHelper each time it is invoked.
 */
package app.rootitems

import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenIntValueProvider(private val fragment: LastSeenFragment) : () -> Int {
  override operator fun invoke(): Int {
var lazyValue = fragment.lazyHelper
return lazyValue.value
}

}

/*
 * Returns the current value of the fragment's lazyProvider each time it is invoked.
 */
package app.rootitems

import com.ixmevo.surf.features.rootitems.FavFragment

class FavIntValueProvider(private val fragment: FavFragment) : () -> Int {
  override operator fun invoke(): Int {
var lazyValue = fragment.lazyProvider
return lazyValue.value
}

}

/*
 * Passes the given ItemHolder unchanged to FavFragment.goTo on each call.
 */
package app.rootitems

import app.content.ItemHolder
import com.ixmevo.surf.features.rootitems.FavFragment

class FavGoToReference(private val fragment: FavFragment) : (ItemHolder) -> Unit {
  override operator fun invoke(item: ItemHolder) {
fragment.goTo(item)
}

}

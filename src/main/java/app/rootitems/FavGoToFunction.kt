/*
 * Forwards a clicked ItemHolder straight to the fragment's goTo, adding no logic.
 */
package app.rootitems

import app.content.ItemHolder
import com.ixmevo.surf.features.rootitems.FavFragment

class FavGoToFunction(private val fragment: FavFragment) : (ItemHolder) -> Unit {
  override operator fun invoke(item: ItemHolder) {
fragment.goTo(item)
}

}

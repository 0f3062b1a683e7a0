/*
 * Removes a theme from favourites by passing the item's id to the FavFragment view model's
 * removeFavClick.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.rootitems.FavFragment

class FavContentActionHandler(private val fragment: FavFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
var viewModel = this.fragment.viewModel
// The type sent is always THEME, whatever the item itself holds.
viewModel.removeFavClick(
      item.content.itemId,
      app.content.ContentType.THEME,
)
}

}

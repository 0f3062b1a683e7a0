/*
 * Sends a theme item's id, with the type fixed to THEME, to handleFavClick on LastSeenFragment's
 * view model, instead of calling removeFavClick as the Fav handler does.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import app.coroutine.async
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenContentLauncher(private val fragment: LastSeenFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
var viewModel = this.fragment.viewModel
// Runs handleFavClick through async on the view model.
viewModel.async {
      viewModel.handleFavClick(item.content.itemId, app.content.ContentType.THEME)
}
}

}

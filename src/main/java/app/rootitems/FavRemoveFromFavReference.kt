package app.rootitems

import app.contentlist.FavContentItem
import com.ixmevo.surf.features.rootitems.FavFragment

class FavRemoveFromFavReference(private val fragment: FavFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
var viewModel = this.fragment.viewModel
// Takes the item's id and type, and calls the view model synchronously.
viewModel.removeFavClick(
      item.contentId,
      item.contentType,
)
}

}

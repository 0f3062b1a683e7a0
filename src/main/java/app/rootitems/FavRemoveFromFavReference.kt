package app.rootitems

import app.contentlist.FavContentItem
import com.ixmevo.surf.features.rootitems.FavFragment

class FavRemoveFromFavReference(private val fragment: FavFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
var viewModel = this.fragment.viewModel
// Takes the id from component1 and the type from component5, and calls the view model
// synchronously.
viewModel.removeFavClick(
      item.component1(),
      item.component5(),
)
}

}

package app.rootitems

import app.contentlist.FavContentItem
import app.coroutine.async
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenRemoveFromFavReference(private val fragment: LastSeenFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
var viewModel = this.fragment.viewModel
// The item's id and type go to handleFavClick, which runs through async.
viewModel.async {
      viewModel.handleFavClick(item.contentId, item.contentType)
}
}

}

package app.rootitems

import app.contentlist.FavContentItem
import app.coroutine.async
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenRemoveFromFavReference(private val fragment: LastSeenFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
var viewModel = this.fragment.viewModel
// component1 fills the item-id slot and component5 the content type, and the call runs through
// async.
async(
      viewModel,
      HandleFavClickContinuation(viewModel, item.component1(), item.component5(), null),
)
}

}

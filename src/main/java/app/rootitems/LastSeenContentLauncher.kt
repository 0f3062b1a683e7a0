package app.rootitems

import app.contentlist.ThemeViewItem
import app.coroutine.async
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenContentLauncher(private val fragment: LastSeenFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
var viewModel = this.fragment.viewModel
// Runs HandleFavClickContinuation through async on the view model and passes null as its last
// argument.
async(
      viewModel,
      HandleFavClickContinuation(viewModel, item.content.itemId, app.content.ContentType.THEME, null),
)
}

}

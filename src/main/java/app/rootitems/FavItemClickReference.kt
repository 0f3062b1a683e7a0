package app.rootitems

import app.contentlist.FavContentItem
import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.FavFragment

class FavItemClickReference(private val fragment: FavFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
// Builds the ItemHolder from the item's id, title, photo, type and animated flag.
fragment.navigateTo(
    SingleContentFragment(
      ItemHolder(item.contentId, item.title, item.photo, contentType = item.contentType, animated = item.animated),
    ),
)
}

}

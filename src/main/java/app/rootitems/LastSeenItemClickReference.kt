package app.rootitems

import app.contentlist.FavContentItem
import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenItemClickReference(private val fragment: LastSeenFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
// Copies the item's id, title, photo, type and animated flag into the ItemHolder.
fragment.navigateTo(
    SingleContentFragment(
      ItemHolder(item.contentId, item.title, item.photo, contentType = item.contentType, animated = item.animated),
    ),
)
}

}

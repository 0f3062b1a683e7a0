package app.rootitems

import app.contentlist.FavContentItem
import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenItemClickReference(private val fragment: LastSeenFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
// Copies components 1–3, component 5 and animated into the ItemHolder; component 4 is dropped.
fragment.navigateTo(
    SingleContentFragment(
      ItemHolder(item.component1(), item.component2(), item.component3(), contentType = item.component5(), animated = item.animated),
    ),
)
}

}

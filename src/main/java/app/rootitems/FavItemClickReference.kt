package app.rootitems

import app.contentlist.FavContentItem
import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.FavFragment

class FavItemClickReference(private val fragment: FavFragment) : (FavContentItem) -> Unit {
  override operator fun invoke(item: FavContentItem) {
// Builds the ItemHolder from components 1–3, component 5 and animated; component 4 is not carried
// over.
fragment.navigateTo(
    SingleContentFragment(
      ItemHolder(item.component1(), item.component2(), item.component3(), contentType = item.component5(), animated = item.animated),
    ),
)
}

}

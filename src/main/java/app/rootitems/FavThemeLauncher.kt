/*
 * Shares a theme from the favourites screen through LastSeenFragment's companion shareContent,
 * always with THEME and the item's theme code.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.rootitems.FavFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class FavThemeLauncher(private val fragment: FavFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
var companion = LastSeenFragment.Companion
var activity = this.fragment.requireActivity()
companion.shareContent(
      activity,
      app.content.ContentType.THEME,
      item.content.themeCode,
)
}

}

/*
 * Shares a theme through LastSeenFragment's companion shareContent, always with the THEME type and
 * the item's theme code.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenThemeLauncher(private val fragment: LastSeenFragment) : (ThemeViewItem) -> Unit {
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

/*
 * Hands a theme item's code and its derived content type to ProfileFragment's openTelegram, with
 * LastSeenFragment's host activity.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenProfileOpener(private val fragment: LastSeenFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
var companion = ProfileFragment.Companion
// Throws if the fragment is not attached.
var activity = this.fragment.requireActivity()
companion.openTelegram(
      activity,
      item.content.themeCode,
      item.content.contentType(),
)
}

}

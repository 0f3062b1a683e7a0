/*
 * Shares content of any type from LastSeenFragment by forwarding the type and code unchanged to
 * its companion shareContent, with the host activity.
 */
package app.rootitems

import app.content.ContentType
import com.ixmevo.surf.features.rootitems.LastSeenFragment

class LastSeenShareContentLauncher(private val fragment: LastSeenFragment) : (ContentType, String) -> Unit {
  override operator fun invoke(type: ContentType, contentCode: String) {
var companion = LastSeenFragment.Companion
var activity = this.fragment.requireActivity()
companion.shareContent(
      activity,
      type,
      contentCode,
)
}

}

/*
 * Shares content as text built from the content code and the app's store page, then reports an
 * analytics event with the type.
 */
package app.rootitems

import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.rootitems.FavFragment
import com.yandex.metrica.YandexMetrica

class FavShareClickReference(private val fragment: FavFragment) : (ContentType, String) -> Unit {
  override operator fun invoke(type: ContentType, contentCode: String) {
var companion = ProfileFragment.Companion
var activity = this.fragment.requireActivity()
// Only STICKER gets the sticker-set link prefix, so its code becomes a full link; other types pass
// the bare code.
var alphaPrefix = (if (type == ContentType.STICKER) "https://t.me/addstickers/" else "") + contentCode
var formatArgs = arrayOfNulls<Any>(2)
formatArgs[0] = alphaPrefix
var packageActivity = this.fragment.requireActivity()
formatArgs[1] = "https://play.google.com/store/apps/details?id=" + packageActivity.getPackageName()
companion.shareText(
      activity,
      this.fragment.getString(
        R.string.share_content,
        *formatArgs,
      ),
      R.string.share,
)
// Reported after the share call returns, with the analytic name as the only attribute.
var analyticName = type.analyticName()
YandexMetrica.reportEvent(
      "Share content to other",
      mapOf("type" to analyticName),
)
}

}

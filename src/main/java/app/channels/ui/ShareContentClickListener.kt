/*
 * On click, shares a text built from R.string.share_content with two arguments: a content link and
 * the app's Play Store page. It then reports an analytics event tagged with the content type's
 * analytic name.
 */
package app.channels.ui

import android.view.View
import app.content.ContentType
import app.content.ItemHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica

class ShareContentClickListener(
    val fragment: SingleContentFragment,
    val item: ItemHolder,
    val contentId: String
): View.OnClickListener {
    override fun onClick(view: View) {
        ProfileFragment.shareText(
            fragment.requireActivity(), fragment.getString(
                R.string.share_content,
                "${if (item.contentType == ContentType.STICKER) "https://t.me/addstickers/" else ""}$contentId",
                "https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}"
            ), R.string.share
        )
        val type = item.contentType.analyticName()
        YandexMetrica.reportEvent(
            "Share content to other", mapOf(
                "type" to type
            )
        )
    }
}

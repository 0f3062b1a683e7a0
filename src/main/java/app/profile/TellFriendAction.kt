/*
 * Builds a message that holds the app's Play Store link and passes it to
 * ProfileFragment.shareText, then reports an analytics event.
 */
package app.profile

import com.ixmevo.surf.R
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica

class TellFriendAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        // The link is built from the running activity's package name and goes in as the format
        // argument of share_text.
        val text = fragment.getString(
            R.string.share_text,
            "https://play.google.com/store/apps/details?${"id"}=${fragment.requireActivity().packageName}")
        ProfileFragment.shareText(fragment.requireActivity(), text, R.string.share_friend)
        YandexMetrica.reportEvent("Tell a friend")
    }
}

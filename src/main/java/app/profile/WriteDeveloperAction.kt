/*
 * Opens a Telegram chat with the ExampleHelpDesk bot through ProfileFragment.openTelegram, then
 * reports an analytics event.
 */
package app.profile

import app.content.ContentType
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica

class WriteDeveloperAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        ProfileFragment.openTelegram(fragment.requireActivity(), "ExampleHelpDesk", ContentType.BOT)
        YandexMetrica.reportEvent("Write to the developer")
    }
}

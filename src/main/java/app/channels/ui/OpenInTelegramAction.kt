/*
 * A no-argument action that opens the content in Telegram through ProfileFragment.openTelegram
 * with the fragment's activity, id and type.
 */
package app.channels.ui

import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import app.content.ItemHolder
import com.yandex.metrica.YandexMetrica

class OpenInTelegramAction(
    val fragment: SingleContentFragment,
    val contentId: String,
    val item: ItemHolder
): () -> Unit {
    override fun invoke() {
        ProfileFragment.openTelegram(
            fragment.requireActivity(), contentId, item.contentType
        )
        // Reported after the open call, so an exception there skips the analytics event.
        val type = item.contentType.analyticName()
        YandexMetrica.reportEvent(
            "Content open in telegram", mapOf(
                "type" to type
            )
        )
    }
}

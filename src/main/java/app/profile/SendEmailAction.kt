/*
 * Opens an email app addressed to the R.string.email address with an empty subject, then reports
 * an analytics event.
 */
package app.profile

import android.content.Intent
import android.net.Uri
import com.ixmevo.surf.R
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica

class SendEmailAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // ACTION_SENDTO with a bare mailto URI restricts matching activities to email handlers.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email)))
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        // When no activity can handle the intent, nothing is started, which avoids
        // ActivityNotFoundException; the event is still reported.
        if (emailIntent.resolveActivity(context.packageManager) != null) context.startActivity(emailIntent)
        YandexMetrica.reportEvent("Send E-Mail")
    }
}

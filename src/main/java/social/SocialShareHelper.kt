package social

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixmevo.surf.R

/** Shares the app's store link to a social network. */
class SocialShareHelper {
    /**
     * Sends the share text to the network's app; without that app, opens the network's web share
     * page instead. UNKNOWN does nothing.
     */
    fun share(context: Context, network: SocialNetwork) {
        if (network == SocialNetwork.UNKNOWN) return
        val link = "https://play.google.com/store/apps/details?id=" + context.packageName
        val text = context.getString(R.string.share_text, link)
        val appIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(network.packageName)
        val intent = if (appIntent.resolveActivity(context.packageManager) != null) appIntent
        else Intent(Intent.ACTION_VIEW, Uri.parse(network.webShare.replace("%s",
            Uri.encode(if (network == SocialNetwork.TWITTER) text else link))))
        context.startActivity(intent)
    }
}

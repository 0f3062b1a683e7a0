package web

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Builds the intent that shows a web page (the privacy policy) in a viewer app. */
class PrivacyNavigatorFactory {
    /**
     * The system property surf.privacy.url, when set, replaces [url]; an empty [url] gives
     * [defaultUrl]. The page is only handed to ACTION_VIEW, titled [title].
     */
    fun open(context: Context, title: String, url: String, defaultUrl: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty(PROPERTY) ?: url.ifEmpty { defaultUrl }))
            .putExtra(Intent.EXTRA_TITLE, title)

    companion object {
        const val PROPERTY = "surf.privacy.url"
    }
}

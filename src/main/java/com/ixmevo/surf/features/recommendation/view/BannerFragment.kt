/*
 * Shows a banner as a web page with a photo. Link taps inside the page are intercepted and never
 * loaded by the WebView. Instead, handleUrl parses each tapped URL's query string into key/value
 * pairs. These can open a single content screen and always ask SocialShareHelper to share. The
 * Banner argument must be set before setupViews runs, because both its html and photo are read
 * there.
 */
package com.ixmevo.surf.features.recommendation.view

import ads.TopViewHolder.TopViewData
import app.fragment.support.ObjectArgument
import app.recommendation.RecommendationViewModel
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.BannerFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.utils.loadPhoto
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.content.ContentType
import app.content.ItemHolder
import org.koin.android.ext.android.inject
import social.SocialNetwork
import social.SocialShareHelper
import kotlin.reflect.KClass
import viewbinding.viewBinding

public class BannerFragment @JvmOverloads constructor(private val clazz: KClass<RecommendationViewModel> = RecommendationViewModel::class) : ViewModelFragment<RecommendationViewModel>(R.layout.banner_fragment) {

    private val viewBinding by viewBinding<BannerFragmentBinding>()
    /**
     * Stored as a fragment argument under the key "STICKER". It is read in setupViews, so it has
     * to be assigned before the view is set up.
     */
    var type by ObjectArgument<Banner>("STICKER")
    private val sharedViewModel: SocialShareHelper by inject()

    override val viewModelClass get() = clazz

    override fun setupViews() {
        viewBinding.web.settings.javaScriptEnabled = true
        viewBinding.web.loadUrl(type.html)
        // Both overloads are overridden so that older and newer WebView versions reach handleUrl.
        // Returning true stops the WebView from navigating to the tapped link itself.
        viewBinding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { handleUrl(it) }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { handleUrl(it) }
                return true
            }
        }
        viewBinding.image.loadPhoto(type.photo, wrapContent = false,
                barLight = true)
    }

    // Reads the query parameters of a link tapped in the banner: opens the referenced content and the requested social network
    private fun handleUrl(it: String) {
        val params = kotlin.collections.mutableMapOf<String, String>()

        // Only the text between the first and second "?" is parsed, and a URL without "?" is
        // ignored entirely. For example, "x?id=5&type=video&open_social=vk" yields id=5,
        // type=video and open_social=vk.
        it.split("?").getOrNull(1)?.let { s ->
            s.split("&").forEach {
                val parts = it.split("=")
                // Pairs without "=" are skipped. For "a=b=c", destructuring keeps only "b", and a
                // repeated key keeps its last value.
                if (parts.size < 2) return@forEach
                val (a, b) = parts
                params[a] = b
            }

            val id = params["id"] ?: ""
            val type = params["type"]?.let { ContentType.fromString(it) } ?: ContentType.UNKNOWN
            // Navigation needs both a non-empty id and a type that ContentType recognises.
            if (type != ContentType.UNKNOWN && id != "") {
                navigateTo(SingleContentFragment(ItemHolder(id, type = type)))
            }

            // Share runs for every link that has a query string. A missing or unlisted open_social
            // value passes SocialNetwork.UNKNOWN.
            sharedViewModel.share(requireContext(), when (params["open_social"] ?: "") {
                "vk" -> SocialNetwork.VK
                "fb" -> SocialNetwork.FACEBOOK
                "instagram" -> SocialNetwork.INSTAGRAM
                "twitter" -> SocialNetwork.TWITTER
                else -> SocialNetwork.UNKNOWN
            })
        }
    }

    /**
     * The html field is handed to loadUrl, so it holds an address, not markup.
     */
    public data class Banner(val html: String, val photo: String) {
        internal constructor(data: TopViewData) : this(data.html, data.photo)
    }
}

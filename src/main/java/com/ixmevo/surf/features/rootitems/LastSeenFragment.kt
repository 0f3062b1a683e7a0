package com.ixmevo.surf.features.rootitems

import android.app.Activity
import banners.BannerViewHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LastFragBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica
import app.contentlist.ContentViewHolder
import common.Decoration
import common.HeaderItem
import common.HeaderViewHolderFactory
import common.PackViewHolder
import ui.lazy.ViewTypeDelegate as AdapterProperty
import dimens.dp
import kotlin.reflect.KClass
import app.content.ContentType
import sections.SectionViewHolder
import viewbinding.viewBinding
import app.rootitems.EmptyContentItem
import app.rootitems.EmptyViewHolderFactory
import app.rootitems.LastSeenViewModel

/**
 * Defaults for every parameter give the no-argument constructor Android uses to recreate
 * fragments.
 */
class LastSeenFragment(
    override val viewModelClass: KClass<LastSeenViewModel> = LastSeenViewModel::class
) : ViewModelFragment<LastSeenViewModel>(R.layout.last_frag) {

    val viewBinding: LastFragBinding by viewBinding(LastFragBinding::bind)

    /**
     * Lazy so requireActivity runs only when a share action fires, after the fragment is attached.
     */
    val hostActivity by lazy { requireActivity() }

    // View type to view holder factory for every kind of item
    val relatedAdapter by AdapterProperty(
        mapOf(
            ContentViewHolder.create(
                { openFragment(SingleContentFragment(it)) },
                { viewModel.toggleFavourite(it) },
                { shareContent(hostActivity, it.type, it.code) },
                { viewModel.download(it) }
            ),
            PackViewHolder.create(
                { openFragment(SingleContentFragment(it)) },
                { viewModel.toggleFavourite(it) },
                { shareContent(hostActivity, it.type, it.code) }
            ),
            HeaderItem.VIEW_TYPE to HeaderViewHolderFactory,
            EmptyContentItem.VIEW_TYPE to EmptyViewHolderFactory,
            BannerViewHolder.create(
                { openFragment(SingleContentFragment(it)) },
                {},
                { shareContent(hostActivity, it.type, it.code) }
            ),
            SectionViewHolder.create(
                { openFragment(SingleContentFragment(it)) },
                { viewModel.toggleFavourite(it) },
                {}
            )
        )
    )

    override fun onPrepareView() {
        observeLiveData(viewModel.itemData, relatedAdapter::submitList)
        viewBinding.layout.adapter = relatedAdapter
        viewBinding.layout.addItemDecoration(Decoration(left = 6.dp, right = 6.dp))
    }

    companion object {
        /**
         * Kept in the companion so FavFragment can share without an instance. Stickers and themes
         * get a link prefix before the code. The message also carries this app's store page, built
         * from the package name.
         */
        fun shareContent(activity: Activity, contentType: ContentType, contentCode: String) {
            val urlPrefix = when (contentType) {
                ContentType.STICKER -> "https://t.me/addstickers/"
                ContentType.THEME -> "https://t.me/addtheme/"
                else -> ""
            }
            val message: String = activity.getString(
                R.string.share_content,
                "$urlPrefix$contentCode",
                "https://play.google.com/store/apps/details?id=${activity.packageName}"
            )
            ProfileFragment.shareText(activity, message, R.string.share)
            // Only the content type goes to analytics, never the code.
            YandexMetrica.reportEvent("Share content to other", mapOf("type" to contentType.analyticName()))
        }
    }
}

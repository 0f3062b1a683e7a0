/*
 * Shows recently viewed items in one list fed by LastSeenViewModel.itemData. View holders are
 * picked by view type, and their handlers are built with this fragment. The companion builds a
 * share message for a piece of content, passes it to ProfileFragment.shareText, and reports the
 * share to YandexMetrica.
 */
package com.ixmevo.surf.features.rootitems

import android.app.Activity
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LastFragBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.yandex.metrica.YandexMetrica
import app.contentlist.DataViewHolderFactory
import app.contentlist.DataViewItem
import app.contentlist.FavItemViewHolder
import app.contentlist.LastSeenViewHolder
import common.Decoration
import ui.lazy.ViewTypeDelegate as AdapterProperty
import dimens.dp
import kotlin.reflect.KClass
import app.content.ContentType
import viewbinding.viewBinding
import app.rootitems.EmptyContentItem
import app.rootitems.EmptyViewHolderFactory
import app.rootitems.LastSeenContentLauncher
import app.rootitems.LastSeenItemClickReference
import app.rootitems.LastSeenPreviewDialogShower
import app.rootitems.LastSeenProfileOpener
import app.rootitems.LastSeenRemoveFromFavReference
import app.rootitems.LastSeenShareContentLauncher
import app.rootitems.LastSeenThemeLauncher
import app.rootitems.LastSeenViewModel
import app.rootitems.LastSeenChildFragmentManagerProvider
import app.rootitems.LastSeenGoToAdapter
import app.rootitems.LastSeenGoToReference
import app.rootitems.LastSeenIntValueProvider
import app.rootitems.NoOpContentTypeHandler
import app.rootitems.NoOpContentTypeListener
import app.holder.SmallRecommendViewHolder
import ui.bigcontent.BigContentViewHolder

class LastSeenFragment(
    override val viewModelClass: KClass<LastSeenViewModel> = LastSeenViewModel::class
) : ViewModelFragment<LastSeenViewModel>(R.layout.last_frag) {

    val viewBinding: LastFragBinding by viewBinding(LastFragBinding::bind)

    /**
     * Resolved once through requireActivity, which throws when the fragment is not attached.
     */
    val hostActivity by lazy { requireActivity() }

    // View type to view holder factory for every kind of item
    val relatedAdapter by AdapterProperty(
        mapOf(
            FavItemViewHolder.viewHolderFactory(LastSeenItemClickReference(this), LastSeenRemoveFromFavReference(this), LastSeenShareContentLauncher(this)),
            LastSeenViewHolder.createFactory(LastSeenPreviewDialogShower(this), LastSeenThemeLauncher(this), LastSeenContentLauncher(this), LastSeenProfileOpener(this)),
            DataViewItem.viewType to DataViewHolderFactory,
            EmptyContentItem.VIEW_TYPE to EmptyViewHolderFactory,
            BigContentViewHolder.create(LastSeenGoToAdapter(this), NoOpContentTypeHandler, LastSeenChildFragmentManagerProvider(this)),
            SmallRecommendViewHolder.createFactory(LastSeenGoToReference(this), LastSeenIntValueProvider(this), NoOpContentTypeListener)
        )
    )

    /** Width of one cell in the recommendation rows: a third of the screen. */
    val lazyHelper: Lazy<Int> = lazy { resources.displayMetrics.widthPixels / 3 }

    override fun onPrepareView() {
        // Every emission replaces the whole list that is submitted to the adapter.
        observeLiveData(viewModel.itemData, relatedAdapter::submitList)
        viewBinding.recyclerView.adapter = relatedAdapter
        // Only left and right spacing is passed for each item.
        viewBinding.recyclerView.addItemDecoration(Decoration(left = 6.dp, right = 6.dp))
    }

    companion object {
        /**
         * Called without a fragment instance, so it takes the activity for the string lookup, the
         * package name and the share call.
         */
        fun shareContent(activity: Activity, contentType: ContentType, contentCode: String) {
            // Stickers and themes each get their own link prefix, and any other type gets none, so
            // its code is shared as is. For a sticker with code abc, the link is the sticker
            // prefix followed by abc.
            val urlPrefix = when (contentType) {
                ContentType.STICKER -> "https://t.me/addstickers/"
                ContentType.THEME -> "https://t.me/addtheme/"
                else -> ""
            }
            // The share_content string is formatted with two arguments: the content link and the
            // store page link built from this app's package name.
            val message: String = activity.getString(
                R.string.share_content,
                "$urlPrefix$contentCode",
                "https://play.google.com/store/apps/details?id=${activity.packageName}"
            )
            ProfileFragment.shareText(activity, message, R.string.share)
            // The event carries the content type's analytic name, so shares are counted per type.
            YandexMetrica.reportEvent("Share content to other", mapOf("type" to contentType.analyticName()))
        }
    }
}

package app.recommendation

import ads.TopViewHolder
import ads.TopViewHolder.TopViewData
import app.recycler.GenericListAdapter
import com.ixmevo.surf.features.recommendation.view.BannerFragment
import com.ixmevo.surf.utils.BaseFragment
import dimens.dp

/**
 * The tab's banner list: banners 16 dp narrower than the screen on each side, repeating without
 * end; a tap opens the banner's page.
 */
internal class BannerAdapterFactory(private val fragment: BaseFragment) : () -> BannerAdapterFactory.BannerAdapter {
    override fun invoke() = BannerAdapter(fragment)

    internal class BannerAdapter(fragment: BaseFragment) : GenericListAdapter<TopViewData>({ parent ->
        TopViewHolder(parent, { fragment.go(BannerFragment().apply { type = BannerFragment.Banner(it) }) },
            parent.resources.displayMetrics.widthPixels - 32.dp)
    }) {
        /** Position n shows banner n modulo the count, so the list scrolls round both ways. */
        override fun getItem(position: Int): TopViewData = super.getItem(position % currentList.size)

        override fun getItemCount() = if (currentList.isEmpty()) 0 else Int.MAX_VALUE
    }
}

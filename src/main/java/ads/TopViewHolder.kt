/*
 * Renders a banner as a fixed-width list row. The caller passes the row width and a click
 * callback, and TopViewData is built from BannerData. bind shows the item's description and
 * background photo, and sends taps back through onBind with the bound item.
 */
package ads

import android.view.LayoutInflater
import android.view.ViewGroup
import app.banners.BannerData
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.TopViewHolderBinding
import com.ixmevo.surf.utils.loadPhoto
import views.onClick

internal class TopViewHolder(
    group: ViewGroup,
    val onBind: (TopViewData) -> Unit,
    width: Int,
) : BindingViewHolder<TopViewHolder.TopViewData, TopViewHolderBinding>(group, TopViewHolderInflater) {

    init {
        viewBinding.root.layoutParams.width = width
    }

    /**
     * When description, photo and html are all empty, nothing is set, so the row gets no click
     * handler or text and a recycled view keeps what an earlier item set.
     */
    override fun bind(item: TopViewData) {
        if (item.description.isNotEmpty() || item.photo.isNotEmpty() || item.html.isNotEmpty()) {
            itemView.onClick {
                onBind(item)
            }
            viewBinding.description.text = item.description
            viewBinding.background.loadPhoto(item.photo)
        }
    }

    internal object TopViewHolderInflater : (LayoutInflater, ViewGroup, Boolean) -> TopViewHolderBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup, attachToRoot: Boolean): TopViewHolderBinding {
            val view = inflater.inflate(R.layout.top_view_holder, group, false)
            if (attachToRoot) {
                group.addView(view)
            }
            return TopViewHolderBinding.bind(view)
        }
    }

    internal data class TopViewData(
        val description: String,
        val photo: String,
        val html: String,
    ) : ListItem {

        constructor(bannerData: BannerData) : this(
            description = bannerData.description,
            photo = bannerData.photo,
            html = bannerData.html
        )

        override val stableId: Any get() = this

        /**
         * Every TopViewData reports view type -1, and as a data class its equality and stableId
         * follow its three strings.
         */
        override val viewType: Int get() = -1
    }
}

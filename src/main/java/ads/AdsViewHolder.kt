/*
 * Shows a native ad template as a list row. The factory pairs the view type of the single AdsData
 * item with this holder's constructor, and the inflater builds the binding before bind styles the
 * template. The view type comes from a random UUID once per process, so it differs between runs.
 */
package ads

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AdsViewHolderBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import java.util.UUID

internal class AdsViewHolder(group: ViewGroup) :
    BindingViewHolder<ListItem, AdsViewHolderBinding>(group, AdsViewHolderInflater) {

    /**
     * The item is not read; each bind gives the template a white main background.
     */
    override fun bind(item: ListItem) {
        val style = NativeTemplateStyle()
        style.mainBackground = ColorDrawable(ContextCompat.getColor(context, R.color.white))
        viewBinding.templateView.setStyles(style)
        viewBinding.templateView.setNativeAd(null)
    }

    object AdsData : ListItem {
        val viewTypeId: Int = UUID.randomUUID().hashCode()

        override val viewType: Int get() = viewTypeId

        override val stableId: Any get() = this

        override fun equals(other: Any?): Boolean = this === other || other is AdsData

        override fun hashCode(): Int = 0

        override fun toString(): String = "AdsViewData(id=0, nativeAd=null)"
    }

    object AdsViewHolderInflater : (LayoutInflater, ViewGroup, Boolean) -> AdsViewHolderBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): AdsViewHolderBinding {
            val view = inflater.inflate(R.layout.ads_view_holder, parent, false)
            // Inflating with attachToRoot false and adding the view by hand keeps the inflated
            // view, not the parent, as the binding's root.
            if (attachToRoot) {
                parent.addView(view)
            }
            return AdsViewHolderBinding.bind(view)
        }
    }

    companion object {
        @JvmStatic
        fun factory(): Pair<Int, (ViewGroup) -> AdsViewHolder> {
            return AdsData.viewTypeId to ::AdsViewHolder
        }
    }
}

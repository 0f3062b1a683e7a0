/*
 * Shows a recommended item as a row with an animated sticker, its title and a subscriber count
 * that starts with a user icon. The constructor inflates content_recommend_holder and resizes the
 * name and sticker views once. bind then fills those views from the ContentRecommendItem's
 * ItemHolder and sets the click action. recycle releases the sticker view.
 */
package app.channels.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util.AndroidUtils
import app.content.ItemHolder
import app.dimen.DimenUtils
import app.fragment.support.FixedWidthSpan
import app.fragment.support.IconSpanBuilder
import app.holder.StickerViewHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import views.onClick as setClickAction
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ContentRecommendHolderBinding
import java.util.UUID

class ContentRecommendViewHolder(
    val contentClick: (ItemHolder) -> Unit,
    group: ViewGroup
) : BindingViewHolder<ListItem, ContentRecommendHolderBinding>(group, { inflater, parent, attachToParent ->
    val view = inflater.inflate(R.layout.content_recommend_holder, parent, false)
    if (attachToParent) {
        parent.addView(view)
    }
    ContentRecommendHolderBinding.bind(view)
}) {

    // This is read before any bind changes it, so rows with subscribers can restore the layout's
    // own line limit after a row without subscribers has set it to 2.
    private val defaultNameMaxLines = viewBinding.name.maxLines

    init {
        val nameLayoutParams = viewBinding.name.layoutParams as LinearLayout.LayoutParams
        nameLayoutParams.topMargin = DimenUtils.dp(2)
        nameLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        //animatedSticker
        val sticker = viewBinding.animatedSticker
        sticker.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_sticker_selector)
        // The negative side margins equal the padding, so the padded selector background spreads
        // into the margins instead of shrinking the sticker; the width copies the 93 dp height to
        // keep it square.
        val padding = AndroidUtils.dp(3.5f)
        sticker.setPadding(padding, padding, padding, padding)
        var layoutParams: LinearLayout.LayoutParams =
            sticker.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = DimenUtils.dp(93)
        layoutParams.width = layoutParams.height
        layoutParams.leftMargin = -padding
        layoutParams.rightMargin = -padding
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        sticker.layoutParams = layoutParams
    }

    override fun bind(item: ListItem) {
        item as ContentRecommendItem
        val itemHolder = item.itemHolder

        itemView.setClickAction(ItemClickAction(this, itemHolder))

        StickerViewHolder.loadItem(
            itemHolder,
            viewBinding.animatedSticker,
            DimenUtils.dp(86),
            true
        )

        val hasSubscribers = itemHolder.subscribers > 0

        viewBinding.name.text = itemHolder.title

        // A row with no count line gets two title lines. The other branch resets the limit,
        // because a holder is reused across items.
        if (!hasSubscribers) {
            viewBinding.name.maxLines = 2
        } else {
            viewBinding.name.maxLines = defaultNameMaxLines
        }

        viewBinding.count.visibility =
            if (hasSubscribers) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The count reads as icon, then a non-breaking space held to a fixed 2 dp width by
        // FixedWidthSpan over its one character, then the formatted subscriber number.
        viewBinding.count.text = SpannableStringBuilder()
            .append(IconSpanBuilder(R.drawable.ic_user).apply {
                alignment = 3
            }.buildSpannable(viewBinding.count.context))
            .append(Spannable.Factory.getInstance().newSpannable("\u00A0").apply {
                setSpan(
                    FixedWidthSpan(
                        DimenUtils.dp(2)
                    ),
                    0,
                    1,
                    0
                )
            })
            .append(AndroidUtils.formatNumber(itemHolder.subscribers.toInt(), 0))
    }

    override fun recycle() {
        viewBinding.animatedSticker.recycle()
    }

    data class ContentRecommendItem(val itemHolder: ItemHolder) : ListItem {
        companion object {
            /**
             * A random id is made once per process, so it stays apart from other view types but
             * changes between runs.
             */
            val viewType: Int = UUID.randomUUID().hashCode()
        }

        override val viewType: Int get() = ContentRecommendItem.viewType

        override val stableId: Any get() = itemHolder.itemId
    }
}

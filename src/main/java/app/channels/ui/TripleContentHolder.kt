/*
 * Shows up to three recommended content items in one list row, each with an animated sticker, a
 * title and a subscriber count after a user icon. A TripleContentRecommendItem carries the three
 * holders, and bind passes each one with its matching views to bindItem, which hides slots whose
 * holder is null. recycle stops the three sticker views. createFactory pairs the item's view type
 * with a constructor for this holder, and TripleHolderInflater inflates the row layout.
 */
package app.channels.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.content.ItemHolder
import app.fragment.support.FixedWidthSpan
import app.fragment.support.IconSpanBuilder
import app.holder.StickerViewHolder
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.TripleContentRecommendHolderBinding
import app.util.AndroidUtils
import app.dimen.DimenUtils
import org.telegram.ui.Components.RLottieImageView
import java.util.UUID
import app.views.ViewUtils

class TripleContentHolder(
    val contentClick: (item: ItemHolder) -> Unit,
    parent: ViewGroup,
) : BindingViewHolder<ListItem, TripleContentRecommendHolderBinding>(parent, TripleHolderInflater) {

    override fun bind(item: ListItem) {
        // The cast throws for any other ListItem, so this holder must only receive items of
        // TripleContentRecommendItem.viewType.
        val item = item as TripleContentRecommendItem

        bindItem(
            item = item.itemHolder1,
            itemLayout = viewBinding.item1,
            stickerView = viewBinding.animatedSticker1,
            nameView = viewBinding.name1,
            textView = viewBinding.count1
        )

        bindItem(
            item = item.itemHolder2,
            itemLayout = viewBinding.item2,
            stickerView = viewBinding.animatedSticker2,
            nameView = viewBinding.name2,
            textView = viewBinding.count2
        )

        bindItem(
            item = item.itemHolder3,
            itemLayout = viewBinding.item3,
            stickerView = viewBinding.animatedSticker3,
            nameView = viewBinding.name3,
            textView = viewBinding.count3
        )
    }

    /**
     * Stops all three sticker views together, whether or not their slots were filled.
     */
    override fun recycle() {
        viewBinding.animatedSticker1.stop()
        viewBinding.animatedSticker2.stop()
        viewBinding.animatedSticker3.stop()
    }

    private fun bindItem(
        item: ItemHolder?,
        itemLayout: LinearLayout,
        stickerView: RLottieImageView,
        nameView: TextView,
        textView: TextView,
    ) {
        // The list's last row may hold fewer than three items; its empty places stay blank.
        itemLayout.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        // Using INVISIBLE rather than GONE keeps an empty slot's width, so the filled slots keep
        // their places. Null slots get no click listener or new content.
        if (item == null) return
        ViewUtils.setOnClick(itemLayout) { contentClick(item) }
        // Loads the item's sticker into the view at 86 dp.
        StickerViewHolder.loadItem(item, stickerView, DimenUtils.dp(86), true)
        // The title gets two lines when there is no count to show. For example, 0 subscribers
        // gives maxLines 2 and a GONE count view, while any positive count gives one title line.
        val singleRow = item.subscribers > 0
        nameView.text = item.title
        nameView.maxLines = if (singleRow) 1 else 2
        textView.visibility = if (item.subscribers > 0) View.VISIBLE else View.GONE

        // Narrow gap between the icon and the count
        val gapWidth = DimenUtils.dp(2)
        // The text is built as an icon span, then one no-break space stretched to gapWidth, then
        // the pluralized count. It is set even when the count view is hidden.
        textView.text = SpannableStringBuilder()
            .append(IconSpanBuilder(R.drawable.ic_user).apply { alignment = 3 }
                .buildSpannable(textView.context))
            .append(Spannable.Factory.getInstance().newSpannable("\u00A0").apply {
                // The span covers only the single space character, from index 0 up to 1.
                setSpan(FixedWidthSpan(width = gapWidth), 0, 1, 0)
            })
            .append(AndroidUtils.toPlural(item.subscribers.toInt(), 0))
    }

    /**
     * Only the first slot is required, and its itemId serves as the whole row's stable id.
     */
    data class TripleContentRecommendItem(
        val itemHolder1: ItemHolder,
        val itemHolder2: ItemHolder?,
        val itemHolder3: ItemHolder?,
    ) : ListItem {
        override val stableId: Any
            get() = itemHolder1.itemId
        override val viewType: Int
            get() = Companion.viewType

        companion object {
            /**
             * A random value, so the view type changes between process runs but stays fixed within
             * one.
             */
            val viewType = UUID.randomUUID().hashCode()
        }
    }

    private object TripleHolderInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> TripleContentRecommendHolderBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attach: Boolean,
        ): TripleContentRecommendHolderBinding {
            // The view is always inflated detached and then added by hand, so attach set to true
            // with a null parent throws on the !!.
            val v = inflater.inflate(R.layout.triple_content_recommend_holder, parent, false)
            if (attach) parent!!.addView(v)
            return TripleContentRecommendHolderBinding.bind(v)
        }
    }

    companion object {
        /**
         * Returns a pair of this row's view type and a builder that creates the holder for a
         * parent.
         */
        fun createFactory(
            contentClick: (item: ItemHolder) -> Unit,
        ) = TripleContentRecommendItem.viewType to { parent: ViewGroup ->
            TripleContentHolder(contentClick, parent)
        }
    }
}

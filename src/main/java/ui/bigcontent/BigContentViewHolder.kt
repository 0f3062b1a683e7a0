/*
 * Shows one BigRecommend row: a header with an icon and a title for its content type, above a
 * nested list of its contents. The nested adapter is built once per holder and maps view types to
 * ContentRecommendHolderFactory, which gets contentClick, and to ChipHolderFactory, whose click
 * opens PreviewDialog. bind only swaps data and the header listener, so a recycled holder keeps
 * its adapter and decoration. create pairs BigRecommend.ID with a lambda that builds a holder for
 * a given parent.
 */
package ui.bigcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.channels.ui.ContentRecommendHolderFactory
import app.channels.ui.ContentRecommendViewHolder
import app.content.ContentType
import app.content.ItemHolder
import app.contentlist.ChipHolderFactory
import common.Decoration as SpacingItemDecoration
import app.contentlist.ThemeViewItem
import app.contenttype.ContentTypeUtils
import app.dimen.DimenUtils
import app.recycler.BindingViewHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.BigContentHolderBinding
import com.ixmevo.surf.features.channels.PreviewDialog
import ui.lazy.ViewTypeDelegate

class BigContentViewHolder(
    contentClick: (ItemHolder) -> Unit,
    val headerClick: (ContentType) -> Unit,
    childFragmentManager: () -> FragmentManager,
    parent: ViewGroup,
) : BindingViewHolder<BigRecommend, BigContentHolderBinding>(parent, BigContentInflater) {

    private val adapter by ViewTypeDelegate(
        mapOf(
            ContentRecommendViewHolder.ContentRecommendItem.viewType to ContentRecommendHolderFactory(contentClick),
            ThemeViewItem.viewType to ChipHolderFactory {
                // The fragment manager is requested on each chip click, not once at construction,
                // so the dialog uses whatever the lambda returns at that moment.
                PreviewDialog.show(it, childFragmentManager())
            },
        )
    )

    init {
        viewBinding.subItems.setAdapter(adapter)
        val start = DimenUtils.dpToPx(16)
        val end = DimenUtils.dpToPx(16)
        val top = DimenUtils.dpToPx(5)
        val bottom = DimenUtils.dpToPx(5)
        val horizontalPadding = DimenUtils.dpToPx(8)
        // The decoration is added once in init. bind runs again on every reuse, and adding it
        // there would stack a further decoration each time.
        viewBinding.subItems.addItemDecoration(
            SpacingItemDecoration(
                horizontalPadding,
                top,
                horizontalPadding,
                bottom,
                start,
                end
            )
        )
    }

    override fun bind(item: BigRecommend) {
        viewBinding.title.setText(ContentTypeUtils.title(item.contentType))
        // The listener captures this item's contentType and replaces the one set by the previous
        // bind.
        viewBinding.header.setOnClickListener { headerClick(item.contentType) }
        adapter.setItems(item.contents)
        viewBinding.icon.setImageResource(ContentTypeUtils.icon(item.contentType))
    }

    private object BigContentInflater : (LayoutInflater, ViewGroup?, Boolean) -> BigContentHolderBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BigContentHolderBinding {
            // The layout is always inflated unattached and the root is added by hand. When
            // attachToParent is true, parent must be non-null or the !! throws.
            val root = inflater.inflate(R.layout.big_content_holder, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return BigContentHolderBinding.bind(root)
        }
    }
    companion object {
        fun create(
            contentClick: (ItemHolder) -> Unit,
            headerClick: (ContentType) -> Unit,
            childFragmentManager: () -> FragmentManager,
        ): Pair<Int, (ViewGroup) -> BigContentViewHolder> {
            // BigRecommend.viewType also returns ID, so the rows and this builder share one key.
            return BigRecommend.ID to { parent ->
                BigContentViewHolder(contentClick, headerClick, childFragmentManager, parent)
            }
        }
    }
}

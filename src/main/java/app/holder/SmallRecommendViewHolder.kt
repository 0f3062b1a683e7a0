/*
 * Binds a SmallRecommendItem to a header showing a title and icon, plus a nested list of
 * StickerViewHolder rows. The factory pairs the item's view type with a creator, and each created
 * holder builds its own inner adapter. Every bind replaces the inner items and the header
 * listener.
 */
package app.holder

import android.view.ViewGroup
import app.content.ContentType
import app.content.ItemHolder
import common.Decoration as SpacingItemDecoration
import dimens.dp
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.contenttype.ContentTypeUtils
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ContentSmallHolderBinding
import ui.lazy.ViewTypeDelegate

internal class SmallRecommendViewHolder(private val contentClick: (ItemHolder) -> Unit,
                                        val headerClick: (ContentType) -> Unit,
                                        group: ViewGroup,
                                        width: Int)
	: BindingViewHolder<ListItem, ContentSmallHolderBinding>(group, { inflater, parent, attach ->

	val root = inflater.inflate(R.layout.content_small_holder, parent, false)

	/**
	 * Inflated with attachToRoot false, so the root is attached here only when asked.
	 */
	if (attach) { parent.addView(root) }

	ContentSmallHolderBinding.bind(root)
}) {

	private val adapterDelegate = ViewTypeDelegate { group ->

		StickerViewHolder(contentClick, group, width)
	}

	private val adapter by adapterDelegate

	init {

		val rv = binding.subItems

		rv.adapter = adapter

		val bottom = 8.dp
		val l = 8.dp
		val right = 8.dp
		val top = 8.dp

		// Insets each inner row by 8 dp on every side.
		val decoration = SpacingItemDecoration(l, top, right, bottom)

		rv.addItemDecoration(decoration)
	}

	override fun bind(item: ListItem) {

		item as SmallRecommendItem

		adapter.setItems(item.contents)

		binding.title.setText(ContentTypeUtils.title(item.contentType))

		binding.icon.setImageResource(ContentTypeUtils.icon(item.contentType))

		// A fresh listener on each bind captures the current item, so a recycled holder reports
		// its new content type.
		binding.header.setOnClickListener(HeaderClickListener(this, item))
	}

	companion object {

		fun createFactory(
			contentClick: (ItemHolder) -> Unit,
			width: () -> Int,
			headerClick: (ContentType) -> Unit
		):
			Pair<Int, (ViewGroup) -> SmallRecommendViewHolder> {

			return SmallRecommendItem.viewType to { parent: ViewGroup ->

				SmallRecommendViewHolder(contentClick, headerClick, parent, width())
			}
		}
	}
}

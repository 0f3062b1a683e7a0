/*
 * Forwards a header tap to the holder's headerClick callback, passing the bound item's content
 * type.
 */
package app.holder

import android.view.View

internal class HeaderClickListener(
	private val holder: SmallRecommendViewHolder,
	private val item: SmallRecommendItem
) : View.OnClickListener {

	override fun onClick(view: View) { holder.headerClick.invoke(item.contentType) }
}

/*
 * A no-argument action that hands its item to the holder's contentClick.
 */
package app.channels.ui

import app.content.ItemHolder

class ItemClickAction(
    val owner: ContentRecommendViewHolder,
    val item: ItemHolder
): () -> Unit {
    override fun invoke() {
        owner.contentClick(item)
    }
}

/*
 * Counts the stickers in the first Stickers entry of the fragment's related list. It returns 0
 * when there is no such entry.
 */
package app.channels.ui

import com.ixmevo.surf.features.channels.SingleContentFragment

class RelatedStickerCounter(private val mainFragment: SingleContentFragment, val position: Int = 0) : Function0<Int> {

    override fun invoke(): Int = mainFragment.relatedAdapter.currentList.firstNotNullOfOrNull { it as? Stickers }?.items?.size ?: 0
}

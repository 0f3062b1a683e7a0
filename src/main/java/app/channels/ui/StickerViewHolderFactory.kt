/*
 * Creates sticker list holders. It calls the size provider once per holder, so each holder keeps
 * the value current at its creation.
 */
package app.channels.ui

import android.view.ViewGroup

class StickerViewHolderFactory(
    private val stickerClick: Function1<Int, Unit>,
    private val sizeProvider: Function0<Int>
) : Function1<ViewGroup, StickerListViewHolder> {

    override fun invoke(parent: ViewGroup): StickerListViewHolder =
        StickerListViewHolder(stickerClick, parent, sizeProvider())
}

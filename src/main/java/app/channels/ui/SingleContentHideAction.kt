/*
 * Hides the main fragment's controls whenever a sticker item is passed in; the item itself is
 * ignored.
 */
package app.channels.ui

import sticker.view.StickerViewItem

class SingleContentHideAction(private val factory: ContentHolderFactory) :
    Function1<StickerViewItem, Unit> {

    override fun invoke(it: StickerViewItem) {
        factory.mainFragment.setControlsVisible(false)
    }
}

package app.channels.ui

import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.BaseFragment
import sticker.view.StickerViewItem

/** Fetches the sticker the pager shows (helper.position) and hands its file to the share handler. */
class ShareImageRequest(
    private val fragment: SingleContentFragment,
    private val helper: RelatedStickerCounter
) : () -> Unit {
    override fun invoke() {
        val item = fragment.adapterPreview.currentList.getOrNull(helper.position) as? StickerViewItem ?: return
        BaseFragment.EXECUTOR.execute(StickerFileTask(fragment, item.url, fragment.shareHandler))
    }
}

package app.channels.ui

import android.view.View
import app.content.SingleFullData
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.BaseFragment

/**
 * Shows the waiter and writes the pack's files off the main thread; StickerTrayIconsTask then
 * asks WhatsApp to add the pack.
 */
class SaveToWhatsAppAction(
    private val fragment: SingleContentFragment,
    private val channel: SingleFullData
) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding.whatsAppWaiter.visibility = View.VISIBLE
        BaseFragment.EXECUTOR.execute(StickerTrayIconsTask(fragment, channel))
    }
}

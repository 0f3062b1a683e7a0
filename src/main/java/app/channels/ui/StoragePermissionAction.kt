package app.channels.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.BaseFragment
import sticker.view.StickerViewItem

/**
 * Saves the sticker the pager shows (helper.position) to the pictures; below Android 10 the
 * storage permission is asked for first, and the download waits for the next tap.
 */
class StoragePermissionAction(
    private val fragment: SingleContentFragment,
    private val helper: RelatedStickerCounter
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            SingleContentFragment.storagePermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        if (!granted) {
            fragment.requestPermissions(SingleContentFragment.storagePermissions, 100)
            return
        }
        val item = fragment.adapterPreview.currentList.getOrNull(helper.position) as? StickerViewItem ?: return
        BaseFragment.EXECUTOR.execute(StickerFileTask(fragment, item.url, fragment.downloadHandler))
    }
}

/*
 * Downloads up to the first 30 sticker images of the fragment's preview list through Glide and
 * saves each as a numbered webp file under the pack's sticker code; the first image is also saved
 * as the tray icon. It then hides the waiter on the UI thread and asks WhatsApp to enable the
 * pack. The downloads run in parallel through submit, but get blocks the calling thread, so invoke
 * must run off the main thread.
 */
package app.channels.ui

import android.content.Intent
import android.view.View
import app.content.SingleFullData
import app.files.BitmapSaver
import com.bumptech.glide.Glide
import com.ixmevo.surf.features.channels.SingleContentFragment
import sticker.view.StickerViewItem

class StickerTrayIconsTask(
    val fragment: SingleContentFragment,
    val stickerRepository: SingleFullData
) : () -> Unit {

    override fun invoke() {
        val adapter = fragment.adapterPreview
        val items = adapter.currentList
        val firstItems = items.take(30)

        val futures = firstItems.map {
            Glide.with(fragment)
                .asFile()
                .load((it as StickerViewItem).url)
                .submit()
        }

        // Blocks until every image file has been downloaded
        val files = futures.map {
            it.get()
        }

        files.forEachIndexed { i, file ->
            // The first image is also saved as the tray icon
            if (i == 0) {
                BitmapSaver.save(
                    file,
                    fragment.requireContext(),
                    "tray.webp",
                    stickerRepository.stickerCode,
                    50
                )
            }
            BitmapSaver.save(
                file,
                fragment.requireContext(),
                "$i.webp",
                stickerRepository.stickerCode,
                100
            )
        }

        fragment.requireView().post {
            fragment.viewBinding.whatsAppWaiter.visibility = View.GONE
            val context = fragment.requireActivity()
            // The id joins the sticker code with the image count. For example, code ab with 30
            // images gives ab_30, so a pack of a different size gets a different id.
            val stickerPackIdentifier = stickerRepository.stickerCode + "_" + futures.size
            val stickerPackName = stickerRepository.title

            val intent = Intent()
            intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            intent.putExtra("sticker_pack_id", stickerPackIdentifier)
            intent.putExtra("sticker_pack_authority", "com.ixmevo.surf.stickercontentprovider")
            intent.putExtra("sticker_pack_name", stickerPackName)
            intent.setPackage("com.whatsapp")

            // If WhatsApp is missing or the intent is refused, the error is only logged, and the
            // waiter has already been hidden.
            try {
                context.startActivityForResult(intent, 200)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}

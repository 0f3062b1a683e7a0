package app.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Writes the WhatsApp pack files into the app's private dir "whats_app_share" that the sticker provider serves. */
object BitmapSaver {

    /** Re-encodes [source] as WebP at [quality] to `<packCode>_<name>`, e.g. "cats_0.webp"; returns the written file. */
    fun save(source: File, context: Context, name: String, packCode: String, quality: Int): File {
        val dir = context.getDir("whats_app_share", Context.MODE_PRIVATE)
        val target = File(dir, "${packCode}_$name")
        val bitmap = BitmapFactory.decodeFile(source.path)
        if (bitmap == null) {
            source.copyTo(target, overwrite = true)
        } else {
            target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.WEBP, quality, it) }
        }
        return target
    }
}

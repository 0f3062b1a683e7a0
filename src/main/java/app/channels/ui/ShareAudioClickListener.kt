/*
 * On click, copies the bound audio file into the cache and shares it through the app's
 * FileProvider with an ACTION_SEND chooser, then reports an analytics event.
 */
package app.channels.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.yandex.metrica.YandexMetrica
import java.io.File

class ShareAudioClickListener(
    val binder: AudioDurationBinder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val owner = binder.loader.holder
        val ctx = owner.itemView.context
        val uri: Uri
        // Copy the sound into the cache so it can be shared through the provider
        val temp = File("${ctx.cacheDir}/TgSurf_app.mp3")
        // use closes both streams even when copying throws.
        temp.outputStream().use { out ->
            binder.file.inputStream().use { inp -> inp.copyTo(out) }
        }
        // The authority is the package name plus .provider; it must match a declared provider
        // whose paths cover cacheDir, or getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(
            ctx, "${ctx.packageName}.provider", temp
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_STREAM,
                uri
            )
            type = "audio/mp3"
        }
        ctx.startActivity(Intent.createChooser(sendIntent, "Share Audio"))
        YandexMetrica.reportEvent("Share audio sticker")
    }
}

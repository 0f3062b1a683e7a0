package com.ixmevo.surf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, tools/start.sh), not a test: starts the stand-in backend, launches the
 * launcher activity under Robolectric through the real application class, waits for the first
 * screen's data, prints the screen's visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The first screen is ready once its requests are answered and the main thread is idle.
            var quiet = 0
            var seen = -1
            val deadline = System.currentTimeMillis() + 20_000
            while (quiet < 5 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(200)
                val served = backend.requests.get()
                quiet = if (served == seen && served > 0) quiet + 1 else 0
                seen = served
            }
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            println("== ${activity.javaClass.simpleName}: ${backend.requests.get()} backend requests")
            visibleTexts(root).forEach { println(it) }
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val file = File(System.getProperty("surf.screenshot", "target/start-screen.png"))
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

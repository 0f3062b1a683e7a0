package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import org.telegram.messenger.AndroidUtilities
import kotlin.math.ceil

/**
 * Display and main-thread helpers in the manner of Telegram's AndroidUtilities.
 */
object AndroidUtils {
    @JvmField
    var density: Float = Resources.getSystem().displayMetrics.density

    @JvmField
    val uiHandler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    val handler: Handler get() = uiHandler

    /** dp to px, rounded up; 0 stays 0. */
    @JvmStatic
    fun dp(value: Float): Int = if (value == 0f) 0 else ceil(density * value).toInt()

    @JvmStatic
    fun runOnUIThread(runnable: Runnable, delay: Long) {
        if (delay == 0L) uiHandler.post(runnable) else uiHandler.postDelayed(runnable, delay)
    }

    @JvmStatic
    fun runDelayed(runnable: Runnable, delay: Long) = runOnUIThread(runnable, delay)

    /** Takes the density of a changed configuration. */
    @JvmStatic
    fun updateConfiguration(context: Context, configuration: Configuration) {
        density = context.resources.displayMetrics.density
    }

    /** Short count, e.g. 1250 gives "1.2K": Telegram's formatWholeNumber. */
    @JvmStatic
    fun formatNumber(v: Int, dif: Int): String = AndroidUtilities.formatWholeNumber(v, dif)

    @JvmStatic
    fun formatCount(v: Int, dif: Int): String = formatNumber(v, dif)

    @JvmStatic
    fun toPlural(v: Int, dif: Int): String = formatNumber(v, dif)

}

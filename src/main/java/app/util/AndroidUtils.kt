package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import java.util.Locale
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

    private val numbersSignatureArray = arrayOf("", "K", "M", "G", "T", "P")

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

    /**
     * Short count: below 1000 (of [dif], or of [v] when dif is 0) it is the grouped number, e.g.
     * "999"; above it one decimal and a suffix, e.g. 1250 gives "1.2K" and 2000 gives "2K".
     */
    @JvmStatic
    fun formatNumber(v: Int, dif: Int): String {
        if (v == 0) return "0"
        var num = v.toFloat()
        var rest = if (dif == 0) v else dif
        if (rest < 1000) return groupThousands(v)
        var count = 0
        while (rest >= 1000 && count < numbersSignatureArray.size - 1) {
            rest /= 1000
            num /= 1000
            count++
        }
        return when {
            num < 0.1 -> "0"
            num * 10 == (num * 10).toInt().toFloat() ->
                String.format(Locale.ENGLISH, "%s%s", groupThousands(num.toInt()), numbersSignatureArray[count])
            else -> String.format(Locale.ENGLISH, "%.1f%s", (num * 10).toInt() / 10f, numbersSignatureArray[count])
        }
    }

    @JvmStatic
    fun formatCount(v: Int, dif: Int): String = formatNumber(v, dif)

    @JvmStatic
    fun toPlural(v: Int, dif: Int): String = formatNumber(v, dif)

    private fun groupThousands(count: Int): String = String.format(Locale.ENGLISH, "%,d", count)
}

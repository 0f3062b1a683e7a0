/*
 * Writes info and error messages to logcat under one fixed tag.
 */
package advertising

import android.util.Log

internal object Logger2 {
    fun logInfo(message: String) {
        Log.i("OGURY", message)
    }

    fun logError(t: Throwable) {
        Log.e("OGURY", t.message, t)
    }
}

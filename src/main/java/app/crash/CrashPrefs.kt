/*
 * Opens the private "crash_report" shared preferences that crash reporting reads its settings
 * from.
 */
package app.crash

import android.content.Context
import android.content.SharedPreferences

class CrashPrefs(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("crash_report", Context.MODE_PRIVATE)
}

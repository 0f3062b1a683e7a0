package app.utils

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether Play's in-app review can run: it needs the Play Store app. */
class ReviewAvailability(private val context: Context) {
    fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

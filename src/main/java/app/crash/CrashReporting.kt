/*
 * Holds one process-wide CrashSdk, built lazily from shared preferences, a file store, a b_2 made
 * from the context, the formatter and the file store, and a CrashReportStore. start builds it if
 * needed and then starts it for an SDK key.
 */
package app.crash

import android.content.Context
import androidx.viewpager2.widget.b_2
import app.ads.CrashSdk
import app.sdk.SdkInfo
import com.google.android.gms.internal.ads.z7_2
import java.io.IOException

object CrashReporting {
    var sdk: CrashSdk? = null

    fun initSdk(context: Context, sdkInfo: SdkInfo) {
        // Later calls keep the first SdkInfo and context, even if they pass different ones.
        if (sdk == null) {
            val crashPrefs = CrashPrefs(context)
            val crashFormatter = CrashFormatter(sdkInfo)
            val fileStore = FileStore(context)
            val crashReportFactory = b_2(context, crashFormatter, fileStore)
            sdk = CrashSdk(
                crashPrefs,
                fileStore,
                crashReportFactory,
                CrashReportStore(crashPrefs, fileStore),
                CrashHandler.Companion
            )
        }
    }

    /**
     * Synchronization makes the null check in initSdk and the assignment run as one step when they
     * are reached through start.
     */
    @Throws(IOException::class)
    @Synchronized
    fun start(sdkKey: String, context: Context, sdkInfo: SdkInfo, crashConfig: z7_2) {
        initSdk(context, sdkInfo)
        sdk?.start(sdkKey, crashConfig)
    }
}

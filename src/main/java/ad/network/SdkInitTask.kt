/*
 * Runs SDK initialization when invoked as a no-argument function. It saves the API key taken from
 * initParams under "api_key" before sdkContext.appKey() is read. It can reject a non-main process,
 * and it aborts on an empty app key. It then sets consent to false, creates the SettingsGateway
 * singleton once, and sends a user report when a profig is available. Any exception thrown before
 * the report stops the steps that follow it.
 */
package ad.network

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.util.Log
import com.google.android.gms.internal.ads.z7_2
import com.google.android.gms.internal.measurement.i0_2
import params.InitParams
import preferences.readString
import prefs.saveString
import report.ReportInfo
import sender.UserReporter

class SdkInitTask(
        private val sdkConfig: SdkConfig,
        private val context: Context,
        private val initParams: InitParams
) : () -> Unit {

    override fun invoke() {
        val sdkContext = SdkContext.create(context)
        // The !! throws a NullPointerException when initParams.first is null, and the cast fails
        // if it is not a String.
        val apiKey = (initParams.first as String?)!!
        sdkContext.sharedPreferences.saveString("api_key", apiKey)
        sdkConfig.apply {
            if (!isProcessCheckDisabled()) {
                // the process counts as the main one when its name cannot be determined
                val isInMainProcess = try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
                    val myPid = Process.myPid()
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val currentProcessName = activityManager.runningAppProcesses
                            .firstOrNull { it.pid == myPid }?.processName
                    val mainProcessName = packageInfo.applicationInfo.processName
                    currentProcessName == null || currentProcessName == mainProcessName
                } catch (e: Exception) {
                    // Any exception from the lookup also counts as the main process, so the check
                    // throws only when a different process name is actually found.
                    true
                }
                if (!isInMainProcess)
                    throw IllegalStateException("The app is not in main application process")
            }
            val applicationContext = context.applicationContext

            val appKey = sdkContext.appKey()
            appKey.let {
                // An app key equal to the empty string causes the exception to be logged and then
                // thrown, which ends initialization before consent or settings are touched.
                if (it == "")
                    IllegalStateException("There is no api key. Please call PresageSdk.init(context, apiKey) before trying to load or display an ad")
                            .apply {
                                Log.e("Presage", "Init Error", this)
                                throw this
                            }
            }

            privacyManager.forContext(applicationContext).setConsent(false)
            // The repository is built only on the first run; later invocations keep the existing
            // instance.
            if (SettingsGateway.instance == null) {
                SettingsGateway.instance = SettingsRepository(
                        SettingsStores.create(applicationContext),
                        i0_2(applicationContext, 28),
                        applicationContext
                )
            }
            // The report is attempted only when getProfig returns non-null; its URL comes from
            // that profig's userReportUrl.
            ProfigGateway.getProfig(applicationContext)?.let {
                try {
                    val sharedPref = SdkContext.create(applicationContext).sharedPreferences
                    val aaid = sharedPref.readString("aaid", "")
                    val reportInfo = ReportInfo("4.0.5", appKey, aaid, 1)
                    UserReporter.send("", applicationContext, reportInfo,
                            z7_2(it.userReportUrl, applicationContext.packageName, 5, 100))
                } catch (e: Throwable) {
                    // failures here are ignored
                }
            }
        }
    }
}

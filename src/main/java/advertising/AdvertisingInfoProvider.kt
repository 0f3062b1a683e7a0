/*
 * Supplies an advertising identity and names the cross-platform runtime the app is packaged in.
 * getAdvertisingInfo first asks AdvertisingIdReader for the real id. Any exception, including a
 * null reader result or a null id, moves to a fallback that hashes the first install time of one
 * system app into a name-based UUID. getPlatformName probes for marker classes in a fixed order
 * and reports the first one found, else Native.
 */
package advertising

import adid.AdvertisingIdReader
import adid.AdvertisingInfo
import adid.AppInfoComparator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.ixmevo.surf.utils.ViewUtils
import java.util.UUID

object AdvertisingInfoProvider {

    @JvmStatic
    fun getAdvertisingInfo(context: Context): AdvertisingInfo = try {
        AdvertisingIdReader.read(context)?.run {
            id?.let { adId -> AdvertisingInfo(adId, !isLimitAdTracking, false) }
        } ?: throw IllegalStateException("Advertising Id is null")
    } catch (e: Exception) {
        // Fall back to an id derived from the install time of the first system app.
        var systemApp: ApplicationInfo? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                val systemApps = ArrayList<ApplicationInfo>()
                // With no installed apps, systemApp stays null; if none has FLAG_SYSTEM,
                // systemApps[0] throws and the empty catch below leaves it null too.
                if (installedApplications.size != 0) {
                    for (info in installedApplications) {
                        if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0 && info.packageName != null) {
                            systemApps.add(info)
                        }
                    }
                    // Sorting with AppInfoComparator decides which system app is taken: the first
                    // in its order.
                    systemApps.sortWith(AppInfoComparator)
                    systemApp = systemApps[0]
                }
            }
        } catch (e: Exception) {
        }
        val uuid = systemApp?.let { info ->
            try {
                context.packageManager.getPackageInfo(info.packageName, PackageManager.GET_META_DATA).firstInstallTime
            } catch (e: Exception) {
                null
            }
        }?.let { firstInstallTime ->
            UUID.nameUUIDFromBytes(("" + firstInstallTime).toByteArray()).toString()
        } ?: "00000000-0000-0000-0000-000000000000"
        AdvertisingInfo(uuid, true, true)
    }

    @JvmStatic
    fun getPlatformName(): String {
        // Reflection helper instance; the availability checks below are static.
        ViewUtils(18)
        return when {
            ViewUtils.isClassAvailable("com.unity3d.player.UnityPlayer") -> PlatformInfo(1, "Unity")
            ViewUtils.isClassAvailable("org.apache.cordova.CordovaWebView") -> PlatformInfo(2, "Cordova")
            ViewUtils.isClassAvailable("mono.android.Runtime") -> PlatformInfo(3, "Xamarin")
            ViewUtils.isClassAvailable("com.adobe.fre.FREFunction") -> PlatformInfo(4, "Adobe Air")
            else -> PlatformInfo(0, "Native")
        }.name
    }
}

/*
 * Decides whether the given consent data needs sending and, if so, schedules the upload. execute
 * first requires the network-state permission and a connected active network. It then reads the
 * last sent consent from shared preferences while holding the preferences lock, and compares the
 * TCF version, the consent string and, for version 2, the vendor IDs. Only when something differs
 * does it fetch the advertising ID and queue a task on the environment's task runner. That task
 * hands an ExternalConsentPoster to the background runner, with a response handler wrapping the
 * environment and the consent data.
 */
package consent

import advertising.AdvertisingInfoProvider
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import com.google.android.gms.internal.ads.j4_2
import org.json.JSONArray

class ConsentSendTask(
    val environment: ConsentEnvironment,
    val consentData: ConsentData
) : BaseTask(0, 0), Task {
    /**
     * The lint suppression covers activeNetworkInfo, which is read only after the permission check
     * just below succeeds.
     */
    @SuppressLint("MissingPermission")
    override fun execute(): Any {
        // The environment must hold a context; the !! throws NullPointerException if it is null.
        val context: Context = environment.context!!
        // check if can get network state
        val networkInfo = if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED) {
            val service = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            )
            val cm = service as ConnectivityManager
            cm.activeNetworkInfo
        } else {
            null
        }

        // do not try to send data if no internet connection
        val sendConsentData = if (networkInfo == null || !networkInfo.isConnected) {
            Log.e("consent_sdk", "Error response: No Internet connection")
            false
        } else {
            // if connection is present check if target consent data differs from last sent
            val preferences = environment.preferences
            // The version, string and vendor list are read together under the lock on the
            // preferences object; with nothing stored they default to version 0 and an empty
            // string.
            val lastSentConsentData: ConsentData = synchronized(preferences) {
                val sharedPreferences = preferences.sharedPreferences
                val tcfVersion = sharedPreferences.getInt("tcfVersion", 0)
                val consentString = sharedPreferences.getString("consentString", "")
                if (tcfVersion == 2) {
                    // vendor ids are stored as a serialized JSON array
                    var vendorIds = arrayOf<Int>()
                    // A missing key gives an empty string and leaves vendorIds empty; a malformed
                    // string falls back to an empty JSONArray instead of throwing.
                    val serializedIntArray = sharedPreferences.getString("tcfv2_nonIabVendorIdsAccepted", "")!!
                    if (serializedIntArray.isNotEmpty()) {
                        val array = try {
                            JSONArray(serializedIntArray)
                        } catch (e: Exception) {
                            JSONArray()
                        }
                        val length = array.length()
                        val list = ArrayList<Any?>(length)
                        for (i in 0 until length) {
                            list.add(array.get(i))
                        }
                        // The cast is unchecked, so the elements are whatever JSONArray.get
                        // returned; for example, "[3,7]" yields 3 and 7.
                        @Suppress("UNCHECKED_CAST")
                        vendorIds = (list as List<Int>).toTypedArray()
                    }
                    TcfV2ConsentData(consentString!!, vendorIds)
                } else {
                    ConsentData(tcfVersion, consentString!!)
                }
            }
            // The data counts as already sent only if both version and string match; for example,
            // a stored version 1 against an incoming version 2 gives false and the data is sent.
            val alreadySent = if (lastSentConsentData.tcfVersion == consentData.tcfVersion &&
                lastSentConsentData.consentString() == consentData.consentString()) {
                if (lastSentConsentData.tcfVersion == 2) {
                    val lastVendorIds = j4_2.b(ConsentPreferences.parse(lastSentConsentData).vendorIds)
                    val vendorIds = j4_2.b(ConsentPreferences.parse(consentData).vendorIds)
                    // The two collections built from the vendor lists count as equal when they are
                    // the same size and one contains all of the other's elements.
                    lastVendorIds === vendorIds ||
                            lastVendorIds.size == vendorIds.size && lastVendorIds.containsAll(vendorIds)
                } else {
                    true
                }
            } else {
                false
            }
            if (alreadySent) {
                Log.d("consent_sdk", "consent data already sent")
                false
            } else {
                true
            }
        }
        if (sendConsentData) {
            Logger.log("PASSING")
            // load AAID
            var aaid: String
            // The advertising ID is fetched on the current thread before scheduling, because the
            // inner task captures it.
            aaid = AdvertisingInfoProvider.getAdvertisingInfo(environment.context!!).id
            // send data
            environment.taskRunner.run(object : BaseTask(0, 0), Task {
                override fun execute(): Any {
                    val apiClient = environment.apiClient
                    val assetKey = environment.assetKey
                    val requestCallback = ConsentEnvironment.RequestCallback(environment, consentData)
                    TaskRunners.background.run(
                        ExternalConsentPoster(
                            apiClient,
                            assetKey,
                            aaid,
                            consentData,
                            ConsentApiClient.ResponseHandler(requestCallback)
                        )
                    )
                    return Unit
                }
            })
        }
        return Unit
    }
}

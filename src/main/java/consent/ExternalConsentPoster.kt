/*
 * Posts consent data as JSON over HTTPS and reports the outcome to an optional ResponseListener.
 * execute builds a body with asset type, asset key, advertising ID and consent string, adding
 * vendor IDs for TcfV2ConsentData. It writes the body through a_2.a and then reads the response. A
 * 2xx code passes the response body to onSuccess, and any other code passes the code and error
 * body to onFailure. Any exception disconnects and reports code 0.
 */
package consent

import android.util.Log
import com.ogury.cm.ConsentActivity
import com.ogury.cm.internal.a_2
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONObject

/**
 * Consent data sender class
 */
class ExternalConsentPoster(
    apiClient: ConsentApiClient,
    private val assetKey: String,
    private val aaid: String,
    private val consentData: ConsentData,
    private val callback: ResponseListener?
): BaseTask(0, 0), Task {

    override fun execute(): Any {
        val url = "https://consent-manager-events.example/" + "v2/" + "external-consent"

        val body = if (consentData.tcfVersion == 2) {
            val tcfv2ConsentData = consentData

            val iabString = tcfv2ConsentData.consentString()
            val json = JSONObject().apply {
                put("assetType", "android")
                put("assetKey", assetKey)
                put("deviceId", aaid)
                put("iabString", iabString)
            }

            // The vendorIds key is left out entirely when the list is null or empty, rather than
            // sent as an empty array.
            if (consentData is TcfV2ConsentData) {
                val vendorIds = consentData.vendorIds
                val jsonArray = JSONArray()

                if (vendorIds != null && vendorIds.isNotEmpty()) {
                    for (vendorId in vendorIds) {
                        jsonArray.put(vendorId)
                    }
                    json.put("vendorIds", jsonArray)
                }
            }
            json.toString()
        } else {
            // For any version other than 2, only the four base fields are sent.
            val iabString: String? = consentData.consentString()
            val json = JSONObject().apply {
                put("assetType", "android")
                put("assetKey", assetKey)
                put("deviceId", aaid)
                put("iabString", iabString)
            }
            json.toString()
        }

        var connection: HttpsURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpsURLConnection
            // Both timeouts are in milliseconds: 10 s to read and 30 s to connect.
            connection.readTimeout = 10000
            connection.connectTimeout = 30000
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Accept-Encoding", "gzip")
            connection.doInput = true
            connection.doOutput = true
            val outputStream = connection.outputStream
            // The stream is passed to ConsentActivity.a_2.c in a finally block, so that call
            // happens even if the write or flush throws.
            try {
                outputStream.write(a_2.a(body))
                outputStream.flush()
            } finally {
                ConsentActivity.a_2.c(outputStream)
            }
            // Reading responseCode completes the request; the 2xx range is inclusive, so 204
            // succeeds and 304 goes to onFailure.
            val responseCode = connection.responseCode
            if (200 <= responseCode && 299 >= responseCode) {
                // success response
                if (callback != null) {
                    val input = connection.inputStream
                    // The body is decoded by readBody using the response's content encoding, and
                    // it is read only when a callback exists.
                    val body = readBody(input, connection.contentEncoding)
                    callback.onSuccess(body)
                }
            } else {
                // error response
                if (callback != null) {
                    val error = connection.errorStream
                    val body = readBody(error, connection.contentEncoding)
                    callback.onFailure(responseCode, body)
                }
            }
            try {
                connection.disconnect()
            } catch (e: Exception) {
                Log.e("consent_sdk", "caught_error", e)
            }
        } catch (e: Exception) {
            try {
                connection?.disconnect()
            } catch (de: Exception) {
                Log.e("consent_sdk", "caught_error", de)
            }
            // Failures such as a refused connection report code 0, which no HTTP status uses; a
            // null exception message becomes an empty string.
            callback?.onFailure(0, e.message ?: "")
        }
        return Unit
    }
}

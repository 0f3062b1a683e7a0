/*
 * Uploads the stored crash entries for one SDK key and then updates or clears the crash file. Each
 * entry is selected if it was never uploaded or has at least minCrashes new occurrences, and the
 * selection is sent as one JSON array to the URL stored for that key. A 201 response hands the
 * full stored array to CrashCounter. Any response below 500 empties the file once it holds
 * maxCrashes or more entries. Every failure is swallowed.
 */
package app.crash

import org.json.JSONArray
import java.io.PrintWriter

class CrashReportStore(
    private val crashReportDao: CrashPrefs,
    private val fileStore: FileStore,
    private val crashCounter: CrashCounter = CrashCounter()
) {
    // Uploads crashes that are new or have occurred often enough since the last upload
    fun uploadCrashes(sdkKey: String, minCrashes: Int, maxCrashes: Int) {
        try {
            val crashFile = fileStore.crashFile(sdkKey)
            val crashJson = FileStore.readCrashes(crashFile)
            val toUpload = JSONArray()
            
            for (i in 0 until crashJson.length()) {
                val crashObj = crashJson.getJSONObject(i)
                val num = crashObj.getInt("number_of_crashes")
                val uploadedNum = crashObj.getInt("number_of_crashes_on_last_upload")
                // With minCrashes 3, an entry at 7 with 4 on last upload is sent (7 - 4 = 3), but
                // one at 6 with 4 is not.
                if (uploadedNum == 0 || num - uploadedNum >= minCrashes) {
                    toUpload.put(crashObj)
                }
            }
            
            if (toUpload.length() != 0) {
                val rawData = toUpload.toString()
                // A missing URL becomes an empty string and is still passed to the uploader.
                val endpointUrl = crashReportDao.preferences.getString("url_" + sdkKey, "") ?: ""
                
                val uploadStatus = CrashUploader.upload(rawData, endpointUrl)
                if (uploadStatus == 201) {
                    // The full stored array is passed here, not just the entries that were sent.
                    crashCounter.markUploaded(crashJson, crashFile)
                }
                // A 4xx response also clears a full file, so entries never sent are lost; when
                // nothing was selected, the file is kept however large it is.
                if (uploadStatus < 500 && crashJson.length() >= maxCrashes) {
                    try {
                        val pw = PrintWriter(crashFile)
                        pw.print("")
                        pw.close()
                    } catch (e: Exception) { }
                }
            }
        } catch (ignored: Exception) {
        }
    }
}

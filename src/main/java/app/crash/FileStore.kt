/*
 * Keeps crash files in one directory under the app's private files directory, one file per SDK
 * key, and reads a file's contents as a JSON array.
 */
package app.crash

import android.content.Context
import org.json.JSONArray
import java.io.File

class FileStore(context: Context) {
    val dir: File = File(context.filesDir, "oguryCrashDir")

    init {
        // Creates the directory up front so crash files can be opened for writing without checking
        // it first.
        dir.mkdirs()
    }

    fun crashFile(sdkKey: String): File
        = File(dir, "crash_" + sdkKey)

    companion object {
        // Any exception from reading or from JSON parsing yields an empty array, so callers treat
        // a corrupt file as holding no crashes.
        fun readCrashes(file: File?): JSONArray {
            return try {
                JSONArray(com.google.android.play.core.internal.d_2.d(file, null))
            } catch (ignored: Exception) {
                JSONArray()
            }
        }
    }
}

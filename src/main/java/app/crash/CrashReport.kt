/*
 * Turns one throwable into a JSON crash entry and stores it in a per-SDK crash file, but only when
 * the stack trace mentions a package registered in preferences. The builder gathers device, memory
 * and app details when it is constructed. reportIfSdkCrash maps the stack trace to an SDK key;
 * saveCrash then builds the entry and, if that SDK is marked active, merges it with stored entries
 * that have an identical stack trace and rewrites the file. CrashReportStore later reads the two
 * counters written here to decide what to upload.
 */
package app.crash

import android.content.Context
import android.os.Build
import appupdate.MultiModeCallback
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.PrintWriter

class CrashReport(builder: CrashReportBuilder) {
    val formatter = builder.crashFormatter
    val fileStore = builder.fileStore
    val throwable = builder.throwable
    val phoneInfo = builder.phoneInfo
    val appInfo = builder.appInfo
    val prefs = builder.prefs
    val crashCounter = builder.crashCounter
    val sdkRegistry = builder.sdkRegistry
    /**
     * Only the frames are joined, not the message or cause, so this string is both the text
     * searched for package names and the key for merging repeat crashes.
     */
    private val stackTrace = throwable.stackTrace.joinToString(separator = "\n")

    @Throws(IOException::class, Exception::class)
    fun reportIfSdkCrash() {
        // Find the registered SDK package that appears in the stack trace
        val packages = (sdkRegistry.target as CrashPrefs).preferences.getStringSet("sdk_packages", null)
        // With no package set stored, or no package appearing in the trace, nothing is saved.
        if (packages == null || !packages.any { stackTrace.contains(it) }) return
        // If several packages match, the one chosen depends on the set's iteration order.
        val packageName = packages.find { stackTrace.contains(it) } ?: return
        // A package with no "package_<name>" mapping is dropped, since the SDK key names both the
        // file and the active flag.
        val sdkKey = prefs.preferences.getString("package_" + packageName, null) ?: return
        saveCrash(sdkKey, 1)
    }

    @Throws(Exception::class)
    private fun saveCrash(sdkKey: String, level: Int) {
        // Level 1 maps to crash_<sdkKey>, level 2 to a separate file name, and any other level
        // saves nothing; reportIfSdkCrash only passes 1.
        val file = when (level) {
            1 -> fileStore.crashFile(sdkKey)
            2 -> File(fileStore.dir, "crash_level_two_crashes_" + sdkKey)
            else -> null
        } ?: return
        
        val crashJson = JSONObject().apply {
            put("created_at", System.currentTimeMillis())
            put("sdk_version", formatter.sdkInfo.version)
            put("api_key", formatter.sdkInfo.apiKey)
            put("aaid", formatter.sdkInfo.aaid)
            put("package_name", appInfo.packageName)
            put("package_version", appInfo.versionName)
            
            // Keeps at most 16 characters, so a 20-character model name is stored as its first 16.
            val modelSnippet = if (phoneInfo.model.length > 16) phoneInfo.model.substring(0, 16) else phoneInfo.model
            put("phone_model", modelSnippet)
            put("android_version", phoneInfo.osVersion)
            // canonicalName is null for anonymous or local classes, and org.json's put with a null
            // value leaves the key out.
            put("exception_type", throwable.javaClass.canonicalName)
            
            val mem = phoneInfo.memory
            // A null message is concatenated as "null", and memory figures in bytes are appended
            // only when MemoryInfo reports them available.
            val msg = throwable.javaClass.name + " : " + throwable.message + 
                    if (mem.available) " : Free[${mem.free}] Total[${mem.total}] Max[${mem.max}]" else ""
            put("message", msg)
            put("stacktrace", stackTrace)
            // A fresh entry counts one crash and 0 on last upload, and that 0 is what
            // CrashReportStore treats as never uploaded.
            put("number_of_crashes", 1)
            put("number_of_crashes_on_last_upload", 0)
        }

        // When the SDK is not flagged active, the entry is built but discarded.
        val isSdkActive = prefs.preferences.getBoolean("sdk_state_" + sdkKey, false)
        if (isSdkActive) {
            // An unreadable or corrupt file reads as an empty array, so the rewrite below replaces
            // it with just this entry.
            val previousCrashes = FileStore.readCrashes(file)
            var updatedCount = -1
            
            // A crash with the same stack trace is merged into the stored entry
            for (i in 0 until previousCrashes.length()) {
                val oldCrash = previousCrashes.getJSONObject(i)
                if (oldCrash.getString("stacktrace") == crashJson.getString("stacktrace")) {
                    updatedCount = i
                    break
                }
            }
            
            if (updatedCount != -1) {
                val oldCrash = previousCrashes.getJSONObject(updatedCount)
                // The new entry replaces the old one in place with a fresh timestamp and message.
                // For example, stored counts of 3 crashes and 2 on last upload become 4 and 2,
                // leaving 2 crashes since the last upload.
                val nextNumber = oldCrash.getInt("number_of_crashes") + 1
                val nextNumberOnLastUpload = oldCrash.getInt("number_of_crashes_on_last_upload")
                crashJson.put("number_of_crashes", nextNumber)
                crashJson.put("number_of_crashes_on_last_upload", nextNumberOnLastUpload)
                previousCrashes.put(updatedCount, crashJson)
            } else {
                previousCrashes.put(crashJson)
            }
            // PrintWriter truncates the file and the whole array is written back; if the file
            // cannot be opened, the exception propagates out of reportIfSdkCrash.
            val pw = PrintWriter(file)
            pw.print(previousCrashes)
            pw.close()
        }
    }

    /**
     * Collects everything a CrashReport copies, so a builder must be created for each throwable at
     * the moment it is reported.
     */
    class CrashReportBuilder(context: Context, val crashFormatter: CrashFormatter, val fileStore: FileStore, val throwable: Throwable) {
        var phoneInfo: PhoneInfo
        var appInfo: AppInfo
        var prefs: CrashPrefs
        var crashCounter: CrashCounter
        var sdkRegistry: MultiModeCallback

        init {
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE
            val mem = Runtime.getRuntime()
            val freeMem = mem?.freeMemory() ?: 0L
            val totalMem = mem?.totalMemory() ?: 0L
            val maxMem = mem?.maxMemory() ?: 0L
            // Memory is sampled here, so the figures reflect the heap when the report is built,
            // not when the app started.
            val memInfo = if (mem != null) MemoryInfo(freeMem, totalMem, maxMem, true) else MemoryInfo()
            phoneInfo = PhoneInfo(model, version, memInfo)

            val packageName = context.packageName
            // If the package lookup fails, the version name falls back to an empty string below.
            val pInfo = try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                null
            }
            appInfo = AppInfo(pInfo?.versionName ?: "", packageName)
            prefs = CrashPrefs(context)
            crashCounter = CrashCounter()
            // reportIfSdkCrash casts this object's target back to CrashPrefs to read the
            // registered package set.
            sdkRegistry = MultiModeCallback(prefs)
        }
    }
}

/*
 * Holds an app's version name and package name for crash reports.
 */
package app.crash

class AppInfo(
    val versionName: String,
    val packageName: String
)

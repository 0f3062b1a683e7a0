package extensions

import android.app.Activity

/** Recreates the activity, so a changed locale takes effect. */
class ActivityRestartTask(private val activity: Activity) : Runnable {
    override fun run() = activity.recreate()
}

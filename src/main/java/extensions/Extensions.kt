package extensions

import android.app.Activity
import android.view.View

/** Shows the view and runs [onShown] for it. */
fun View.switchVisibility(onShown: () -> Unit) {
    visibility = View.VISIBLE
    onShown()
}

/** Recreates the activity, so a changed locale takes effect. */
class ActivityRestartTask(private val activity: Activity) : Runnable {
    override fun run() = activity.recreate()
}

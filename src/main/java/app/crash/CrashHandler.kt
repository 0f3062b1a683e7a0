package app.crash

import androidx.viewpager2.widget.b_2

class CrashHandler(
    private val reportFactory: b_2,
    private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    /**
     * Reporting runs before the previous handler, and an exception while reporting skips that
     * handler.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val report = reportFactory.d(exception)
            report.reportIfSdkCrash()
            defaultHandler?.uncaughtException(thread, exception)
        } catch (ignored: Exception) {
        }
    }

    companion object
}

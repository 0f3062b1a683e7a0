package app.crash

import androidx.viewpager2.widget.b_2

class CrashHandler(
    private val reportFactory: b_2,
    private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    /**
     * Reporting runs before the previous handler, and that handler still runs if reporting
     * throws.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val report = reportFactory.d(exception)
            report.reportIfSdkCrash()
        } catch (ignored: Exception) {
        } finally {
            defaultHandler?.uncaughtException(thread, exception)
        }
    }

    companion object
}

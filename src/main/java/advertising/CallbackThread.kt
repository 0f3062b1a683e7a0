/*
 * Runs the given ThreadTask's execute on a new thread once started.
 */
package advertising

class CallbackThread(val callback: ThreadTask) : Thread() {
	override fun run() {
		callback.execute()
	}
}

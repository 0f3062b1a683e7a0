/*
 * Wraps one listener delivery so it can be posted to a Handler.
 */
package advertising

class EventDispatchTask(
    val entry: ListenerEntry,
    val data: String,
    val timestamp: Long
) : Runnable {
    override fun run() {
        entry.listener.onEvent(entry.eventName, data, timestamp)
    }
}

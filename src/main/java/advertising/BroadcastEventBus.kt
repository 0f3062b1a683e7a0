/*
 * Fans published events out to listeners registered under the same name. Each call is delivered
 * later on the main thread, with the publish time attached.
 */
package advertising

import advertising.CollectionsUtils.Companion.removeAllMatching
import android.os.Handler
import android.os.Looper

class BroadcastEventBus : EventBus {

    val entries: MutableList<ListenerEntry> = mutableListOf()
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun subscribe(eventName: String, listener: EventListener) {
        synchronized(entries) {
            entries += ListenerEntry(eventName, listener)
        }
    }

    override fun publish(eventName: String, data: String) {
        val timestamp = System.currentTimeMillis()

        // Matching and posting happen under the lock, against the list as it stood at publish
        // time. A listener removed afterwards still receives the already posted event, and
        // delivery takes no lock.
        synchronized(entries) {
            entries
                .filter { it.eventName == eventName }
                .forEach {
                    handler.post(EventDispatchTask(it, data, timestamp))
                }
        }
    }

    override fun unsubscribe(eventName: String, listener: EventListener) {
        synchronized(entries) {
            entries.removeAllMatching { it.listener == listener && it.eventName == eventName }
        }
    }
}

/*
 * Wraps BroadcastEventBus and remembers the last payload of each event name. A new subscriber is
 * called at once with that payload, or with UNKNOWN before any publish.
 */
package advertising

import java.util.Collections
import java.util.LinkedHashMap

class StickyEventBus : EventBus {

    val broadcastEventBus = BroadcastEventBus()

    val lastEventsMap: MutableMap<String, LastEvent> = Collections.synchronizedMap(LinkedHashMap())

    override fun subscribe(eventName: String, listener: EventListener) {
        broadcastEventBus.subscribe(eventName, listener)
        // This first call runs synchronously on the subscribing thread, unlike later deliveries,
        // which are posted to the main thread.
        val lastEvent = lastEventsMap[eventName] ?: LastEvent(data = "UNKNOWN")
        listener.onEvent(eventName, lastEvent.data, lastEvent.timestamp)
    }

    override fun publish(eventName: String, data: String) {
        lastEventsMap[eventName] = LastEvent(data)
        broadcastEventBus.publish(eventName, data)
    }

    override fun unsubscribe(eventName: String, listener: EventListener) {
        broadcastEventBus.unsubscribe(eventName, listener)
    }
}

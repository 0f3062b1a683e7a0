/*
 * Pairs a listener with the event name it subscribed under.
 */
package advertising

class ListenerEntry(
    val eventName: String,
    val listener: EventListener
)

/*
 * Callback that receives an event's name, payload and timestamp.
 */
package advertising

interface EventListener {
    fun onEvent(eventName: String, data: String, timestamp: Long)
}

/*
 * Declares the subscribe, publish and unsubscribe operations shared by both event buses.
 */
package advertising

interface EventBus {

    fun subscribe(eventName: String, listener: EventListener)

    fun publish(eventName: String, data: String)

    fun unsubscribe(eventName: String, listener: EventListener)
}

/*
 * Adapts a no-argument lambda to Runnable; run simply invokes it.
 */
package app.coroutine

class ActionRunnable(private val action: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}

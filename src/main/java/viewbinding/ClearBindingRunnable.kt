package viewbinding

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty

class ClearBindingRunnable(
    val property: LifecycleViewBindingProperty<*, *>
) : Runnable {

    /**
     * Clears the property's cached binding whenever this runnable runs.
     */
    override fun run() {
        /* Drop the binding cached by the property */
        property.clear()
    }
}

package com.criteo.publisher.d0

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply a(), run whenever a handle is created, and b(), run at most once per handle on
 * release.
 */
abstract class a_2 {

    // Runs the handler with a new handle; the handle is released here only if the handler throws
    fun a(resourceHandler: (a_3) -> Unit) {
        val handle = a_3()
        try {
            resourceHandler(handle)
        } catch (t: Throwable) {
            handle.a()
            throw t
        }
    }

    abstract fun a()

    abstract fun b()

    inner class a_3 {
        private val a = AtomicBoolean(false)

        init {
            this@a_2.a()
        }

        // Releases at most once
        fun a() {
            // compareAndSet lets only the first of repeated or concurrent calls reach b().
            if (a.compareAndSet(false, true)) {
                this@a_2.b()
            }
        }
    }

}

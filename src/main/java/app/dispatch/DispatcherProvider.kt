package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the coroutine dispatcher to run work on.
 */

interface DispatcherProvider {
    /**
     * The single dispatcher that work runs on; implementations choose which one.
     */
    val dispatcher: CoroutineDispatcher
}

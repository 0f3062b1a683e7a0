/*
 * Supplies coroutine work with one dispatcher, the io argument, which defaults to Dispatchers.IO
 * when no dispatcher is passed.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider(
    ui: CoroutineDispatcher = Dispatchers.Main,
    default: CoroutineDispatcher = Dispatchers.Default,
    io: CoroutineDispatcher = Dispatchers.IO,
    unconfined: CoroutineDispatcher = Dispatchers.Unconfined
) : DispatcherProvider {
    override val dispatcher: CoroutineDispatcher = io
}

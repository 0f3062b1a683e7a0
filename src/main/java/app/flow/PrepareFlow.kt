package app.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs a database flow off the main thread before the screens combine it with others.
 */
fun <T> prepareFlow(source: Flow<T>): Flow<T> = source.flowOn(Dispatchers.IO)

package app.content

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Runs [block], retrying on [IOException] with a delay that grows by [factor] up to [maxDelay].
 * The last attempt is made without catching.
 */
internal suspend fun <T> retryIO(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    // With times <= 1 the loop is skipped and one attempt is made; only IOException is retried.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(currentDelay)
            // With the defaults the waits are 100, 200, 400, 800, then 1000 ms each time.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}

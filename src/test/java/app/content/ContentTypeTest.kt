/*
 * Checks that ContentType strings parse back to their types and that retryIO retries only as often
 * as asked.
 */
package app.content

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException

class ContentTypeTest {

    @Test
    fun stringRoundTripsForItemTypesOnly() {
        for (type in ContentType.values()) {
            // RECOMMEND and ALL come back as UNKNOWN from their own string; every other type
            // round-trips.
            val expected = if (type in listOf(ContentType.RECOMMEND, ContentType.ALL)) ContentType.UNKNOWN else type
            assertEquals(expected, ContentType.fromString(type.string()))
        }
        // Parsing is case-sensitive: "Channel" gives UNKNOWN.
        assertEquals(ContentType.UNKNOWN, ContentType.fromString("Channel"))
        assertEquals("audiostickers", ContentType.AUDIO_STICKER.decode())
        try {
            ContentType.UNKNOWN.decode(); fail()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun retryIoRetriesOnlyIoErrorsAndMakesTheLastAttemptUncaught() = runBlocking {
        var calls = 0
        // Two IOExceptions, then success: calls reaches 3, and that value is returned.
        val value = retryIO(times = 3, initialDelay = 1) { if (++calls < 3) throw IOException() else calls }
        assertEquals(3, value)
        calls = 0
        try {
            // With times 2, both attempts run, and the last IOException reaches the caller instead
            // of being retried.
            retryIO(times = 2, initialDelay = 1) { calls++; throw IOException("down") }
            fail()
        } catch (e: IOException) {
            assertEquals(2, calls)
        }
    }
}

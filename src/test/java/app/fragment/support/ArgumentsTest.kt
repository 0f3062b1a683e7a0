/*
 * Checks that IntArgument and ObjectArgument keep fragment properties in the arguments Bundle.
 * Values set on one instance come back after the bundle is parcelled and given to a new instance.
 */
package app.fragment.support

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArgumentsTest {

    /**
     * stopKoin runs after each test, so no Koin context is left for the next one.
     */
    @After
    fun tearDown() = stopKoin()

    data class Filter(val type: String, val ids: List<Int>)

    class Screen : Fragment() {
        // 3 is returned while PAGE is unset, as the first assertion checks.
        var page by IntArgument("PAGE", 3)
        var filter: Filter by ObjectArgument("FILTER")
    }

    @Test
    fun argumentsSurviveRecreationFromTheSavedBundle() {
        val first = Screen()
        assertEquals(3, first.page)
        first.page = 5
        first.filter = Filter("chat", listOf(1, 2))

        // The system recreates the fragment with its arguments parcelled and read back.
        val parcel = Parcel.obtain()
        parcel.writeBundle(first.requireArguments())
        parcel.setDataPosition(0)
        // The bundle is read back from the start of the parcel, as the system would do for a
        // recreated fragment.
        val restored = Screen().apply { arguments = parcel.readBundle(javaClass.classLoader) }
        parcel.recycle()

        assertEquals(5, restored.page)
        assertEquals(Filter("chat", listOf(1, 2)), restored.filter)
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingObjectArgumentThrows() {
        // A bundle without FILTER makes the read throw IllegalArgumentException; a missing PAGE
        // falls back to its default instead.
        Screen().apply { arguments = Bundle() }.filter
    }
}

/*
 * Base time source whose marks record System.nanoTime() when they are created and later report the
 * time elapsed since then.
 */
package timing

import analytics.convertDuration
import java.util.concurrent.TimeUnit

internal abstract class AbstractTimeSource(val unit: TimeUnit) {

    open fun markNow(): TimeMark = TimeMarkImpl(System.nanoTime(), this)

    private class TimeMarkImpl(val startedAt: Long, val source: AbstractTimeSource) : TimeMark() {

        override fun elapsedNow(): Double {
            // elapsedNow works only for marks from MonotonicTimeSource; marks from any other
            // subclass fail this cast with ClassCastException.
            this.source as MonotonicTimeSource
            return convertDuration(value = (System.nanoTime() - startedAt).toDouble(), sourceUnit = source.unit, targetUnit = TimeUnit.NANOSECONDS) - 0.0
        }
    }
}

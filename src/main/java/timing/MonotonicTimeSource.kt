package timing

import java.util.concurrent.TimeUnit

/**
 * A time source that reads monotonic time from System.nanoTime().
 */
internal object MonotonicTimeSource : AbstractTimeSource(TimeUnit.NANOSECONDS) {

    /**
     * Fixed label naming the clock; it holds no reading of it.
     */
    override fun toString(): String = "TimeSource(System.nanoTime())"
}

package timing

import analytics.convertDuration
import java.util.concurrent.TimeUnit

class Duration {

    /**
     * Callers import Duration.Companion.convertNanosTo to use it; it is not top-level.
     */
    companion object {
        /**
         * Converts a duration value in nanoseconds to the given [unit].
         */
        fun Double.convertNanosTo(unit: TimeUnit): Double =
            convertDuration(this, TimeUnit.NANOSECONDS, unit)
    }
}

package timing

/**
 * A mark made on the time source.
 */
abstract class TimeMark {

    /**
     * Returns duration elapsed from the time mark, in nanoseconds.
     */
    abstract fun elapsedNow(): Double
}

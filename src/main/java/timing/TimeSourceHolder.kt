/*
 * Single access point that delegates marking and naming to MonotonicTimeSource.
 */
package timing

internal object TimeSourceHolder {

    val source: MonotonicTimeSource = MonotonicTimeSource

    override fun toString(): String = source.toString()

    fun markNow(): TimeMark = source.markNow()

}

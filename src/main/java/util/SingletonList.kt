/*
 * Wraps one Int in a read-only list, so 5 gives [5].
 */
package util

fun Int.toSingletonList(): List<Int> = listOf(this)

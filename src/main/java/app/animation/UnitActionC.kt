/*
 * Provides a shared no-argument action that has no effect.
 */
package app.animation

internal object UnitActionC : () -> Unit {
    override fun invoke() {}
}

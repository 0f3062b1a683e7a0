/*
 * Supplies one shared action that does nothing when invoked.
 */
package app.animation

internal object UnitActionA : () -> Unit {
    override fun invoke() {}
}

/*
 * Supplies a singleton () -> Unit whose invoke is empty.
 */
package app.animation

internal object UnitActionB : () -> Unit {
    override fun invoke() {}
}

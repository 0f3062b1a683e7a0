/*
 * Predicate that answers false for every value it is given.
 */
package app.categories

object NoSelectionCheck : (Int) -> Boolean {
    override fun invoke(int: Int): Boolean {
        return false
    }
}

/*
 * Returns false for any integer, the same as NoSelectionCheck.
 */
package app.categories

object NoSelectionPredicate : (Int) -> Boolean {
    override fun invoke(int: Int): Boolean {
        return false
    }
}

/*
 * Click handler for a cell that simply runs the item's own click function.
 */
package app.profile

class ProfileItemClickAction(holder: ProfileGroupHolder, private val item: ProfileItem) : () -> Unit {
    override fun invoke() = item.click()
}

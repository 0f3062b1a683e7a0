/*
 * Deferred click that forwards the bound item to its holder's callback.
 */
package app.categories

class CategoryClickAction(
    val viewHolder: CategoryViewHolder,
    val item: CategoryData
) : () -> Unit {
    override fun invoke() {
        viewHolder.onItemClick.invoke(item)
    }
}

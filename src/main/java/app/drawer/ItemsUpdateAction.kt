package app.drawer

import app.recycler.ListItem

/**
 * Lambda to update items and notify changes, to be called elsewhere.
 */
class ItemsUpdateAction(owner: ListController, items: List<ListItem>) : () -> Unit {
    /**
     * Each call reapplies the same list that was captured at construction.
     */
    override fun invoke() {
        owner.listHelper.updateItems(items)
    }

    private val owner: ListController
    private val items: List<ListItem>

    init {
        this.owner = owner
        this.items = items
    }
}

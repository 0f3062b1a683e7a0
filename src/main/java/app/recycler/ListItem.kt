package app.recycler

/**
 * Implement the interface to be used as base for any widget or item that
 * can be added to the list.
 */
interface ListItem {
    /**
     * Picks the view holder factory, but only when the adapter holds more than one.
     */
    val viewType: Int
    /**
     * Its hashCode becomes the adapter's item id.
     */
    val stableId: Any
}

/*
 * Callable that forwards one fixed ThemeItem to a holder's onItemClick.
 */
package app.contentlist

class ChipItemClick(val holder: ThemeViewHolder2, val item: ThemeItem): () -> Unit {
    override fun invoke() {
        holder.onItemClick(item)
    }
}

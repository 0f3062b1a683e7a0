/*
 * Callable that calls the owner's downloadClick with the captured theme.
 */
package app.contentlist

class ThemeEditAction(
    private val owner: ThemeViewHolder,
    private val theme: ThemeViewItem
) : () -> Unit {

    override fun invoke() {
        owner.downloadClick(theme)
    }
}

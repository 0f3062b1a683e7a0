/*
 * Callable that calls the owner's favouriteClick with the captured theme.
 */
package app.contentlist

class ThemeFavouriteAction(
    private val owner: ThemeViewHolder,
    private val theme: ThemeViewItem
) : () -> Unit {

    override fun invoke() {
        owner.favouriteClick(theme)
    }
}

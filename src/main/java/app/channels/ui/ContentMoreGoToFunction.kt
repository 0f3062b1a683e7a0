package app.channels.ui

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.channels.ContentMoreFragment

/** The theme's favourite button: stores the theme among the favourites. */
class ContentMoreGoToFunction(private val fragment: ContentMoreFragment) : (ThemeViewItem) -> Unit {
    override fun invoke(item: ThemeViewItem) {
        fragment.viewModel.addToFavourite(item)
    }
}

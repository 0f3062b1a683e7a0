/*
 * Click handler for a theme's preview. The dialog is shown through the child fragment manager, so
 * it belongs to this fragment and goes away with it.
 */
package app.channels.ui

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.PreviewDialog

/** Shows the theme's two-screenshot preview over the list. */
class ShowPreviewAction(private val fragment: ContentMoreFragment) : (ThemeViewItem) -> Unit {
    override fun invoke(item: ThemeViewItem) {
        PreviewDialog.Launcher.show(item, fragment.childFragmentManager)
    }
}

/*
 * Shows the preview dialog for a theme item in FavFragment's child FragmentManager, so the dialog
 * belongs to that fragment.
 */
package app.rootitems

import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.channels.PreviewDialog
import com.ixmevo.surf.features.rootitems.FavFragment

class FavPreviewDialogShower(private val fragment: FavFragment) : (ThemeViewItem) -> Unit {
  override operator fun invoke(item: ThemeViewItem) {
PreviewDialog.Launcher.show(
      item,
      this.fragment.getChildFragmentManager(),
)
}

}

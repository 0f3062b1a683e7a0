/*
 * Builds one ThemeViewHolder per parent with three callbacks, passed in the holder's constructor
 * order: preview, download, then favourite.
 */
package app.contentlist

import android.view.ViewGroup

class ThemeFactory(
    private val onPreview: (ThemeItem) -> Unit,
    private val onDownload: (ThemeItem) -> Unit,
    private val onFavourite: (ThemeItem) -> Unit
): (ViewGroup) -> ThemeViewHolder {
    override fun invoke(parent: ViewGroup): ThemeViewHolder = ThemeViewHolder(onPreview, onDownload, onFavourite, parent)
}

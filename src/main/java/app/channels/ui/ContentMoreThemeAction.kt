/*
 * Click handler for a theme row on the more-content list: it passes the theme's code, typed THEME,
 * to ProfileFragment.openTelegram.
 */
package app.channels.ui

import app.content.ContentType
import app.contentlist.ThemeViewItem
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.profile.ProfileFragment

/** The theme's download button: opens the theme in Telegram. */
class ContentMoreThemeAction(private val fragment: ContentMoreFragment) : (ThemeViewItem) -> Unit {
    override fun invoke(item: ThemeViewItem) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        ProfileFragment.openTelegram(fragment.requireActivity(), item.content.themeCode, ContentType.THEME)
    }
}

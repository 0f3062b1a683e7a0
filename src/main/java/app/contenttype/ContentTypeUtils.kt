/*
 * Maps a content type to the string resource and drawable of its section header. Types not listed,
 * such as UNKNOWN, fall back to the recommendation title and icon.
 */
package app.contenttype

import app.content.ContentType
import com.ixmevo.surf.R

/**
 * A content type's section title and icon, as the section headers show them.
 */
object ContentTypeUtils {
    fun title(type: ContentType): Int = when (type) {
        ContentType.CHANNEL -> R.string.channels
        ContentType.CHAT -> R.string.chats
        ContentType.STICKER -> R.string.stickers
        ContentType.AUDIO_STICKER -> R.string.audio_stickers
        ContentType.BOT -> R.string.bots
        ContentType.THEME -> R.string.themes
        ContentType.GAME -> R.string.games
        else -> R.string.recommendation
    }

    /**
     * Icons are shared more than titles are: both sticker types use the stickers icon, and bots,
     * themes and games share the others icon.
     */
    fun icon(type: ContentType): Int = when (type) {
        ContentType.CHANNEL -> R.drawable.ic_nav_channels
        ContentType.CHAT -> R.drawable.ic_nav_chats
        ContentType.STICKER, ContentType.AUDIO_STICKER -> R.drawable.ic_nav_stickers
        ContentType.BOT, ContentType.THEME, ContentType.GAME -> R.drawable.ic_nav_others
        else -> R.drawable.ic_nav_recommendations
    }
}

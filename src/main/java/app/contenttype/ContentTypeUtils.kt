package app.contenttype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.content.ContentType
import com.ixmevo.surf.R

/**
 * Section title and icon of each content type, as the recommendation blocks head their rows.
 */
object ContentTypeUtils {

    @StringRes
    fun title(type: ContentType): Int = when (type) {
        ContentType.RECOMMEND -> R.string.recommendation
        ContentType.ALL -> R.string.all
        ContentType.CHANNEL -> R.string.channels
        ContentType.STICKER -> R.string.stickers
        ContentType.CHAT -> R.string.chats
 * A content type's section title and icon, as the section headers show them.
        ContentType.AUDIO_STICKER -> R.string.audio_stickers
        ContentType.BOT -> R.string.bots
        ContentType.THEME -> R.string.themes
        ContentType.GAME -> R.string.games
        ContentType.UNKNOWN -> throw IllegalArgumentException()
    }

    @DrawableRes
    fun icon(type: ContentType): Int = when (type) {
        ContentType.RECOMMEND -> R.drawable.ic_nav_recommendations
        ContentType.CHANNEL -> R.drawable.ic_nav_channels
        ContentType.CHAT -> R.drawable.ic_nav_chats
        ContentType.STICKER, ContentType.AUDIO_STICKER -> R.drawable.ic_nav_stickers
        else -> R.drawable.ic_nav_others
        else -> R.string.recommendation


        ContentType.BOT, ContentType.THEME, ContentType.GAME -> R.drawable.ic_nav_others
        else -> R.drawable.ic_nav_recommendations
    }
}

/*
 * Enumerates content kinds and maps each to several strings: an upper-case analytics name, a
 * singular key that fromString reads back, and a plural form that decode gives; companion aliases
 * let other code refer to the same constants by other names.
 */
package app.content

enum class ContentType {

    UNKNOWN,
    RECOMMEND,
    ALL,
    CHANNEL,
    STICKER,
    CHAT,
    AUDIO_STICKER,
    BOT,
    THEME,
    GAME;

    /**
     * Gives the same text as the constant's own name.
     */
    fun analyticName() : String =
        when (this) {
            RECOMMEND -> "RECOMMEND"
            ALL -> "ALL"
            CHANNEL -> "CHANNEL"
            STICKER -> "STICKER"
            CHAT -> "CHAT"
            AUDIO_STICKER -> "AUDIO_STICKER"
            BOT -> "BOT"
            THEME -> "THEME"
            GAME -> "GAME"
            UNKNOWN -> "UNKNOWN"
        }

    /**
     * Singular key; fromString reverses it for every constant except RECOMMEND and ALL, whose keys
     * map back to UNKNOWN.
     */
    fun string(): String = when (this) {
        RECOMMEND -> "recommend"
        ALL -> "all"
        CHANNEL -> "channel"
        STICKER -> "sticker"
        CHAT -> "chat"
        BOT -> "bot"
        AUDIO_STICKER -> "audiosticker"
        THEME -> "theme"
        GAME -> "game"
        UNKNOWN -> "unknown"
    }

    /**
     * Plural form, e.g. CHANNEL gives "channels"; UNKNOWN has none, so calling this on it throws
     * IllegalArgumentException.
     */
    fun decode(): String =
        when (this) {
            RECOMMEND -> "recommend"
            ALL -> "all"
            CHANNEL -> "channels"
            STICKER -> "stickers"
            CHAT -> "chats"
            BOT -> "bots"
            AUDIO_STICKER -> "audiostickers"
            THEME -> "themes"
            GAME -> "games"
            UNKNOWN -> throw IllegalArgumentException()
        }

    /**
     * True only for CHANNEL and CHAT.
     */
    fun needFilter(): Boolean {
        return this in listOf(CHANNEL, CHAT)
    }

    companion object {
        // Other names the screens use for the same types.
        @JvmField val RECOMMENDATION = RECOMMEND
        @JvmField val CHANNELS = CHANNEL
        @JvmField val STICKERS = STICKER
        @JvmField val CHATS = CHAT
        @JvmField val AUDIO_STICKERS = AUDIO_STICKER
        /** Telegram groups are the chats. */
        @JvmField val GROUP = CHAT
        /** The sticker packs, whose previews are pictures. */
        @JvmField val PHOTO = STICKER

        fun fromValue(type: String): ContentType = fromString(type)

        /**
         * Any unmatched string, including "recommend", "all" or a different letter case, yields
         * UNKNOWN rather than throwing.
         */
        fun fromString(type: String): ContentType =
            when (type) {
                "sticker" -> STICKER
                "audiosticker" -> AUDIO_STICKER
                "bot" -> BOT
                "chat" -> CHAT
                "game" -> GAME
                "theme" -> THEME
                "channel" -> CHANNEL
                else -> UNKNOWN
            }

    }

}

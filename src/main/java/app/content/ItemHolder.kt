/*
 * Holds one content item in the form the lists and the detail screen share. The secondary
 * constructors fill it from a list entry, from an id and type alone, or from a loaded full page;
 * fields they don't set keep their defaults.
 */
package app.content

/**
 * One content item as the lists and the detail screen pass it around.
 */
data class ItemHolder(
    val id: String,
    val title: String = "",
    val photo: String = "",
    val contentType: ContentType = ContentType.UNKNOWN,
    val animated: Boolean = false,
    val adult: Boolean = false,
    val subscribers: Long = 0,
    val themeCode: String = "",
    val stickers: List<StickerItem> = emptyList()
) {
    /**
     * SingleData has no adult flag, so the caller passes it, and it defaults to false.
     */
    constructor(data: SingleData, contentType: ContentType, adult: Boolean = false) : this(
        data.id, data.title, data.photo, contentType, data.animated, adult, data.subscribers, data.themeCode, data.stickerItems
    )

    /**
     * Only the id and type are set; the title, photo, counts and stickers keep their empty
     * defaults.
     */
    constructor(id: String, type: ContentType) : this(id, contentType = type)

    /** Category 17 is the adult one. */
    constructor(id: String, contentType: ContentType, channel: SingleFullData) : this(
        id, channel.title, channel.photo, contentType, channel.animated, channel.category?.id == 17,
        channel.subscribers, channel.themeCode, channel.stickerItems
    )

    /**
     * These accessors and contentType() return the same values as the properties under other
     * names.
     */
    val itemId: String get() = id

    val isAdult: Boolean get() = adult

    val isAnimated: Boolean get() = animated

    fun contentType(): ContentType = contentType
}

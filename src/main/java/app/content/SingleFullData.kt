/*
 * Holds a fuller record than SingleData, adding channel, bot, game and chat codes, a description,
 * a language and a category, with each field tied to its JSON key by @SerializedName; unlike
 * SingleData it has no JsonObject constructor.
 */
package app.content

import com.google.gson.annotations.SerializedName
import dictionaries.Category
import dictionaries.Language

/**
 * stickerItem, language and category may be null, and file falls back to an empty string when the
 * constructor is called without it.
 */
data class SingleFullData(
    @SerializedName("title")          val title: String,
    @SerializedName("photo")          val photo: String,
    @SerializedName("channelCode")    val channelCode: String,
    @SerializedName("themeCode")      val themeCode: String,
    @SerializedName("stickerCode")    val stickerCode: String,
    @SerializedName("stickerItem")    val stickerItem: StickerItem?,
    @SerializedName("stickerItems")   val stickerItems: List<StickerItem>,
    @SerializedName("botCode")        val botCode: String,
    @SerializedName("gameCode")       val gameCode: String,
    @SerializedName("chatCode")       val chatCode: String,
    @SerializedName("subscribers")    val subscribers: Long,
    @SerializedName("count")          val count: Int,
    @SerializedName("description")    val description: String,
    @SerializedName("language")       val language: Language?,
    @SerializedName("category")       val category: Category?,
    @SerializedName("animated")       val animated: Boolean,
    @SerializedName("file")           val file: String = ""
)

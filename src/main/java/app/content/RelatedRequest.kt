package app.content

import com.google.gson.annotations.SerializedName

/**
 * Body of recommend/{type}: the item whose related items are wanted (only the id of its own type
 * is set) and the category and language ids the related items share with it.
 */
data class RelatedRequest(
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("botId")
    val botId: String?,
    @SerializedName("chatId")
    val chatId: String?,
    @SerializedName("stickerId")
    val stickerId: String?,
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("categoryId")
    val categoryId: List<Int>,
    @SerializedName("languageId")
    val languageId: List<Int>
)

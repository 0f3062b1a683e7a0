package app.content

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import json.optBoolean as getBoolean
import json.optInt as getInt
import json.optList as getList
import json.optLong as getLong
import json.optObject as getObject
import json.optString as getString

/**
 * Data class
 */
data class SingleData(
    @SerializedName("id")             val id: String,
    @SerializedName("photo")          val photo: String,
    @SerializedName("themeCode")      val themeCode: String,
    @SerializedName("additionalPhoto") val additionalPhoto: String,
    @SerializedName("title")          val title: String,
            @SerializedName("subscribers")    val subscribers:  Long,
    @SerializedName("stickerCode")   private val stickerCode: String,
    @SerializedName("file")           val file: String,
    @SerializedName("stickerItem")    val stickerItem: StickerItem?,
    @SerializedName("stickerItems")   val stickerItems: List<StickerItem>,
    @SerializedName("count")         private val count: Int,
    @SerializedName("animated")       val animated: Boolean
) {
    // local parser
    constructor(root: JsonObject): this(
        id               = root.getLong("id").toString(),
        photo            = root.getString("photo"),
        themeCode        = root.getString("themeCode"),
        additionalPhoto  = root.getString("additionalPhoto"),
        title            = root.getString("title"),
        subscribers      = root.getLong("subscribers"),
        stickerCode      = root.getString("stickerCode"),
        file             = root.getString("file"),
        stickerItem      = root.getObject("stickerItem",  :: StickerItem),
        stickerItems     = root.getList("stickerItems", :: StickerItem),
        count            = root.getInt("count"),
        animated         = root.getBoolean("animated")
    )
}

/*
 * Holds a sticker's id, path and title, filled by Gson through @SerializedName or by the
 * constructor that reads a JsonObject.
 */
package app.content

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import json.optLong as getLong
import json.optString as getString

/**
 * Data class
 */
data class StickerItem(
    @SerializedName("id")    private val id: Long,
    @SerializedName("path")   val path: String,
    @SerializedName("title")  val title: String
) {
    /**
     * Recomputed on each read, url always equals path.
     */
    val url: String get() = path

    // local parser
    constructor(root: JsonObject): this(
        id    = root.getLong("id"),
        path  = root.getString("path"),
        title = root.getString("title")
    )
}

/*
 * Holds one dictionary category, which Gson can fill through the SerializedName keys or which can
 * be built from a single JsonObject.
 */
package dictionaries

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import json.optInt as getInt
import json.optString as getString

data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("description") val description: String,
    @SerializedName("photo") val photo: String
) {
    /**
     * Reads the id, description and photo keys, so the repository can map each categories response
     * object with ::Category.
     */
    constructor(it: JsonObject) : this(it.getInt("id"), it.getString("description"), it.getString("photo"))

    companion object {
        /** No category. */
        val EMPTY = Category(-1, "", "")
    }
}

/*
 * Holds one dictionary language, and the JSON key "code" is stored as countryCode.
 */
package dictionaries

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import json.optInt as getInt
import json.optString as getString

data class Language(
    @SerializedName("id") val id : Int,
    @SerializedName("description") val description : String,
    @SerializedName("code") val countryCode : String
) {
    /**
     * Builds a Language from one JsonObject, as used by ::Language when mapping the languages
     * response.
     */
    constructor(it: JsonObject) : this(it.getInt("id"), it.getString("description"), it.getString("code"))
}

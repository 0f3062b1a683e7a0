/*
 * Single error entry with a message, filled by Gson or from the message field of a JsonObject.
 */
package app.addcontent

import json.optString as stringValue
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("message")
    val message: String
) {
    constructor(json: JsonObject) : this(json.stringValue("message"))
}

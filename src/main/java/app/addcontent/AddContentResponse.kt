/*
 * Response model holding a result string and a list of ErrorBody entries, filled by Gson or from a
 * JsonObject.
 */
package app.addcontent

import json.optList as objectList
import json.optString as stringValue
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AddContentResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("errors")
    val errors: List<ErrorBody>
) {
    /**
     * Reads the result field and maps each element of errors to an ErrorBody.
     */
    constructor(json: JsonObject) : this(
        json.stringValue("result"),
        json.objectList("errors") { ErrorBody(it) }
    )
}

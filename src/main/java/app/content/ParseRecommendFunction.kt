/*
 * Same conversion as ParseContentFunction: wraps each JSON object in a SingleData, through a
 * shared instance.
 */
package app.content

import com.google.gson.JsonObject

class ParseRecommendFunction : (JsonObject) -> SingleData {

    override fun invoke(json: JsonObject): SingleData =
        SingleData(json)

    companion object {
        val instance: ParseRecommendFunction = ParseRecommendFunction()
    }

}

/*
 * Wraps each JSON object in a SingleData; one shared stateless instance is exposed.
 */
package app.content

import com.google.gson.JsonObject

class ParseContentFunction : (JsonObject) -> SingleData {

    override fun invoke(json: JsonObject): SingleData =
        SingleData(json)

    companion object {
        val instance: ParseContentFunction = ParseContentFunction()
    }

}

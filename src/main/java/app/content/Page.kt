package app.content

import com.google.gson.JsonObject
import json.optList

/**
 * One page of a list answer: its entries are under "items", each read with [parser].
 */
class Page<T>(json: JsonObject, parser: (JsonObject) -> T) {

    private val items: List<T> = json.optList("items", parser)

    fun collection(): List<T> = items
}

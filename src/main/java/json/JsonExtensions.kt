package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/*
 * The one set of JSON helpers: the jsonutils, lj and app.json names the data classes import point
 * here. A missing or null key gives the type's empty value instead of throwing.
 */

private fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

fun JsonObject.optString(key: String): String = value(key)?.asString ?: ""

fun JsonObject.optInt(key: String): Int = value(key)?.asInt ?: 0

fun JsonObject.optLong(key: String): Long = value(key)?.asLong ?: 0L

fun JsonObject.optBoolean(key: String): Boolean = value(key)?.asBoolean ?: false

fun <T> JsonObject.optObject(key: String, factory: (JsonObject) -> T): T? = value(key).parse(factory)

fun <T> JsonObject.optList(key: String, factory: (JsonObject) -> T): List<T> = value(key).parseList(factory)

/** The element as one object, or null when it is not an object. */
fun <T> JsonElement?.parse(factory: (JsonObject) -> T): T? =
    if (this != null && isJsonObject) factory(asJsonObject) else null

/** The objects of an array; anything else gives an empty list. */
fun <T> JsonElement?.parseList(factory: (JsonObject) -> T): List<T> =
    if (this != null && isJsonArray) asJsonArray.filter { it.isJsonObject }.map { factory(it.asJsonObject) } else emptyList()

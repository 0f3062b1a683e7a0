package app.httpcache

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import retrofit2.Response

val gson = Gson()

// Returns a stored response younger than ten minutes, otherwise fetches and stores a fresh one.
suspend fun <F> cache(
    dao: HttpCacheDao,
    url: String,
    block: suspend (F) -> Response<JsonElement>,
    request: F
): JsonElement {
    // The JSON form of the request is part of the key, so equal requests to one url share an
    // entry.
    val r = gson.toJson(request)
    val entry = dao.findEntry(url, r)
    // 10 * 60 * 1000 = 600000 ms; an entry exactly ten minutes old still counts as fresh.
    if (entry != null && System.currentTimeMillis() - entry.time <= 10 * 60 * 1000) {
        return JsonParser.parseString(entry.response)
                .let { it ?: throw IllegalArgumentException() }
    } else {
        // An answer without a body (an HTTP error status) throws before anything is stored.
        val value = block(request).body() ?: throw IllegalArgumentException()
        val e = HttpCache(url, r, value.toString(), System.currentTimeMillis())
        dao.insert(e)
        return value
    }
}

/*
 * A ContentFetcher that sends each fetch through cache, which returns a matching entry under ten
 * minutes old without calling the requester.
 */
package app.httpcache

import app.content.ContentFetcher
import com.google.gson.JsonElement
import retrofit2.Response

class HttpCacheSource(private val httpCacheDao: HttpCacheDao) : ContentFetcher {

    override suspend fun <F> fetchContent(
        url: String,
        requester: suspend (F) -> Response<JsonElement>,
        request: F
    ): JsonElement {
        return cache(httpCacheDao, url, requester, request)
    }
}

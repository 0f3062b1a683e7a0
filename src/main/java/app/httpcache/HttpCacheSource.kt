package app.httpcache

import app.content.ContentFetcher
import of.g_2
import retrofit2.Response

class HttpCacheSource(private val httpCacheDao: HttpCacheDao) : ContentFetcher {

    override suspend fun <F> fetchContent(
        url: String,
        block: suspend F.() -> Response<g_2>,
        request: F
    ): g_2 {
        // Every fetch goes through the ten-minute cache, keyed by url and serialized request.
        return cache(httpCacheDao, url, block, request)
    }
}

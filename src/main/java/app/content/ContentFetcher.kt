package app.content

import of.g_2
import retrofit2.Response

interface ContentFetcher {

    /**
     * F lets any suspending request be passed together with its argument; the result is nullable.
     */
    suspend fun <F> fetchContent(token: String, current: suspend (F) -> Response<g_2>, arg: F) : g_2?

}

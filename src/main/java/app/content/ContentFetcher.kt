/*
 * Declares a generic suspend fetch over a requester lambda, returning nullable JSON.
 */
package app.content

import com.google.gson.JsonElement
import retrofit2.Response

interface ContentFetcher {

    suspend fun <F> fetchContent(url: String, requester: suspend (F) -> Response<JsonElement>, request: F) : JsonElement?

}

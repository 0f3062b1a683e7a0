/*
 * Posts an add-content request through the content fetcher, handing it the versioned Contents
 * path, the request and a requester that calls the service under retryIO, then parses the returned
 * body.
 */
package app.addcontent

import app.content.ContentFetcher
import app.content.retryIO
import json.parse as unwrap

class AddContentRepository(
    val service: AddContentService,
    private val httpCacheDao: ContentFetcher
) {

    suspend fun addContent(
        request: AddContentRequest,
        version: Int,
        authorization: String
    ): AddContentResponse {
        val httpBodyString = httpCacheDao.fetchContent(
            url = "v$version/Contents",
            request = request,
            requester = { retryIO { service.postContent(authorization, request, version = version) } }
        )

        // A null parse result becomes an IllegalStateException, so callers get either a response
        // or an exception.
        return httpBodyString.unwrap { AddContentResponse(it) } ?: throw IllegalStateException()
    }
}

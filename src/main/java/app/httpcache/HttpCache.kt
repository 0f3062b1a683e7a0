/*
 * One stored HTTP exchange: URL, serialized request, response text and a millisecond timestamp.
 */
package app.httpcache

data class HttpCache(
    val url: String,
    val request: String,
    val response: String,
    val time : Long)

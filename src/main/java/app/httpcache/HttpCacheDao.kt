/*
 * Stores cached exchanges and looks them up by URL plus serialized request text.
 */
package app.httpcache

interface HttpCacheDao {
    suspend fun insert(entry: HttpCache)

    suspend fun findEntry(url : String, request: String): HttpCache?
}

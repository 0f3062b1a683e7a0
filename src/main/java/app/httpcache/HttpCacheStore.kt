package app.httpcache

import app.channels.ui.FavItem
import kotlinx.coroutines.flow.Flow

interface HttpCacheStore {
    suspend fun save(url : String, request: String)
    fun observeUrls(): Flow<List<String>>
    /**
     * Looks up by url plus request string; returns null when nothing matches.
     */
    suspend fun find(url : String, request: String) : FavItem?
    fun observeEntries(url: String): Flow<List<FavItem>>
    suspend fun remove(item: FavItem)
    fun observeAllEntries(): Flow<List<FavItem>>
}

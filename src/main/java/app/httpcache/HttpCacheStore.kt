/*
 * Declares storage of FavItem records looked up by URL and request, with Flows for all items,
 * items per URL and stored types.
 */
package app.httpcache

import app.channels.ui.FavItem
import kotlinx.coroutines.flow.Flow

interface HttpCacheStore {
    suspend fun updateType(url : String, request: String)
    fun getTypes(): Flow<List<String>>
    suspend fun find(url : String, request: String) : FavItem?
    fun observeItems(url: String): Flow<List<FavItem>>
    suspend fun insert(item: FavItem)
    fun getAll(): Flow<List<FavItem>>
}

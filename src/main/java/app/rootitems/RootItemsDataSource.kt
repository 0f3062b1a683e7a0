package app.rootitems

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over the LastSeenItem table (implemented by LastSeenItemDaoImpl).
 */
interface RootItemsDataSource {
    suspend fun saveItem(item: LastSeenItem)
    suspend fun fetchSelected(): LastSeenItem?
    suspend fun find(contentId: String, contentType: String): List<LastSeenItem>
    fun getAll(): Flow<List<LastSeenItem>>
}

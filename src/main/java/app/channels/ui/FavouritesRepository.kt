/*
 * Gives access to stored favourites through HttpCacheStore and reads the last chosen content type
 * from SharedPreferences. Content types are passed to the store in their string form.
 */
package app.channels.ui

import android.content.SharedPreferences
import app.content.ContentType
import app.httpcache.HttpCacheStore

class FavouritesRepository(
    val dao: HttpCacheStore,
    val preferences: SharedPreferences
) {

    /**
     * Falls back to UNKNOWN when the key is missing or when fromString returns null for the stored
     * text.
     */
    val lastCheckedType: ContentType
        get() = preferences.getString("LAST_CHECKED_TYPE", ContentType.UNKNOWN.string())
            ?.let { ContentType.fromString(it) } ?: ContentType.UNKNOWN

    /** The stored favourites of one type, as they change. */
    fun observeByType(contentType: ContentType) = dao.observeItems(contentType.string())

    suspend fun insert(favouriteItem: FavItem) {
        dao.insert(favouriteItem)
    }

    /**
     * Changes the stored type of the favourite that has this id.
     */
    suspend fun updateType(contentId: String, contentType: ContentType) {
        dao.updateType(contentId, contentType.string())
    }
}

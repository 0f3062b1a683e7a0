package app.channels.ui

import android.content.SharedPreferences
import app.content.ContentType
import app.database.FavouriteDao

class FavouritesRepository(
    private val favouriteDao: FavouriteDao,
    private val prefs: SharedPreferences
) {

    /**
     * A missing key and an unrecognised stored string both give UNKNOWN.
     */
    val lastCheckedType: ContentType
        get() = prefs.getString("LAST_CHECKED_TYPE", ContentType.UNKNOWN.string())
            ?.let { ContentType.fromString(it) } ?: ContentType.UNKNOWN

    suspend fun insert(favouriteItem: FavItem) {
        favouriteDao.insert(favouriteItem)
    }

    suspend fun updateType(contentId: String, contentType: ContentType) {
        // Stored in string form, the same form that fromString reads back.
        favouriteDao.updateType(contentId, contentType.string())
    }
}

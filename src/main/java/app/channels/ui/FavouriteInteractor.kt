/*
 * Wraps the favourites repository: observing favourites of one content type reads its dao by the
 * type's string, and needToAdd looks an item up by type and id first.
 */
package app.channels.ui

import app.content.ContentType

class FavouriteInteractor(
    private val repository: FavouritesRepository
) {
    fun observeFavourites(contentType: ContentType) =
        repository.dao.observeItems(contentType.string())

    // Adds the item when it is not stored yet, otherwise hands it to the repository's update
    suspend fun needToAdd(
        contentId: String,
        contentType: ContentType,
        content: String
    ): Boolean {
        val item = repository.dao.find(contentType.string(), contentId)
        val needToAdd = item == null
        if(needToAdd) {
            repository.insert(
                FavItem(
                    contentId,
                    contentType.string(),
                    content
                )
            )
        } else repository.updateType(contentId, contentType)
        // True means a new row was inserted; false means the stored one went through updateType.
        return needToAdd
    }
}

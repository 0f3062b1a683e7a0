/*
 * Handles a favourite click for content already recorded as last seen: it inserts a favourite
 * copied from that record, or calls updateType when a favourite exists.
 */
package app.rootitems

import app.channels.ui.FavItem
import app.content.ContentType

suspend fun LastSeenViewModel.handleFavClick(contentId: String, contentType: ContentType) {
        // A last-seen record for this id and type is required; with none, IllegalStateException is
        // thrown.
        val lastSeenItem = lastSeenRepository.lastSeenDao.find(contentId, contentType.string()).firstOrNull()
            ?: throw IllegalStateException()

        // Insert a new favourite when none is stored yet, otherwise remove it
        val favItem = favouritesRepository.dao.find(contentType.string(), contentId)
        if (favItem == null)
            favouritesRepository.insert(FavItem(contentId, contentType.string(), lastSeenItem.content))
        else
            favouritesRepository.updateType(contentId, contentType)
    }

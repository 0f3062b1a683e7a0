/*
 * Looks the item up in the favourites DAO by type string and id, and posts true only when a row is
 * found.
 */
package app.channels.ui

import app.content.ContentType

suspend fun FavouriteStateViewModel.initPreview(channelId: String, contentType: ContentType) {
    val item = favouritesRepository.dao.find(contentType.string(), channelId)
    favouriteStateSource.postValue(item != null)
}

/*
 * Restores a favourite by inserting the given item into the favourites repository again.
 */
package app.rootitems

import app.channels.ui.FavItem

 suspend fun FavViewModel.undoFav(request: FavItem) =
         favouritesRepository.insert(request)

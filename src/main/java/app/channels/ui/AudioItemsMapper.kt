package app.channels.ui

import app.content.SingleFullData
import app.recycler.ListItem
import com.google.gson.Gson

/**
 * The stored audio stickers as rows (each stored as its row's JSON), the page's
 * own one first, from the loaded page when not stored; the playing url only makes the list emit
 * again, the holders read it on bind.
 */
class AudioItemsMapper(private val contentId: String) : suspend (String, List<FavItem>, Pair<SingleFullData, List<ListItem>>) -> List<ListItem> {
    override suspend fun invoke(playing: String, stored: List<FavItem>, page: Pair<SingleFullData, List<ListItem>>): List<ListItem> =
        listOfNotNull(page.first.takeIf { stored.none { it.contentId == contentId } }?.let { AudioViewItem(contentId, it.file, false, it.title, it.photo) }) +
        stored.sortedByDescending { it.contentId == contentId }.map {
            Gson().fromJson(it.content, AudioViewItem::class.java).copy(favourite = true)
        }
}

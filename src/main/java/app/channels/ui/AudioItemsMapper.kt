package app.channels.ui

import app.content.SingleFullData
import app.recycler.ListItem
import com.google.gson.JsonParser
import json.optString

/**
 * The stored audio stickers as rows (file, title and cover read from each row's JSON), the page's
 * own one first, from the loaded page when not stored; the playing url only makes the list emit
 * again, the holders read it on bind.
 */
class AudioItemsMapper(private val contentId: String) : suspend (String, List<FavItem>, Pair<SingleFullData, List<ListItem>>) -> List<ListItem> {
    override suspend fun invoke(playing: String, stored: List<FavItem>, page: Pair<SingleFullData, List<ListItem>>): List<ListItem> =
        listOfNotNull(page.first.takeIf { stored.none { it.contentId == contentId } }?.let { AudioViewItem(contentId, it.file, false, it.title, it.photo) }) +
        stored.sortedByDescending { it.contentId == contentId }.map {
            val json = JsonParser.parseString(it.content).asJsonObject
            AudioViewItem(it.contentId, json.optString("file"), true, json.optString("title"), json.optString("photo"))
        }
}

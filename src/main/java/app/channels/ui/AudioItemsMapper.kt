package app.channels.ui

import app.recycler.ListItem
import com.google.gson.JsonParser
import json.optString

/**
 * The stored audio stickers as rows (file, title and cover read from each row's JSON), the page's
 * own one first; the playing url only makes the list emit again, the holders read it on bind.
 */
class AudioItemsMapper(private val contentId: String) : suspend (String, List<FavItem>) -> List<ListItem> {
    override suspend fun invoke(playing: String, stored: List<FavItem>): List<ListItem> =
        stored.sortedByDescending { it.contentId == contentId }.map {
            val json = JsonParser.parseString(it.content).asJsonObject
            AudioViewItem(it.contentId, json.optString("file"), true, json.optString("title"), json.optString("photo"))
        }
}

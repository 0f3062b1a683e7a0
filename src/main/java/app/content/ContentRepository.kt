/*
 * Fetches categories, single items and paged content lists from a content API through a fetcher
 * object, and turns the JSON replies into model objects. Each public method builds a path such as
 * "v1/channels", hands fetchContent a lambda that calls the service inside retry, and parses the
 * result with one of the nested mapper objects. Category lists are then sorted by id, and item or
 * page parsing that yields null throws IllegalStateException. Both collaborators come from the
 * constructor and are shared by every call.
 */
package app.content

import com.google.gson.JsonObject
import dictionaries.Category
import dictionaries.Language
import java.util.Comparator
import json.optBoolean
import json.optInt
import json.optList
import json.optLong
import json.optObject
import json.optString
import json.parse
import json.parseList
import util.toSingletonList
import app.content.retryIO as retry

class ContentRepository(
    val service: ContentApi,
    val httpCacheDao: ContentFetcher
) {
    suspend fun category(type: String, version: Int = 1, adult: Boolean = true, token: String): List<Category> {
        // The path string is both the first and third argument; this lambda ignores the value it
        // receives.
        return httpCacheDao.fetchContent("v$version/$type/categories", {
            retry { service.getCategories(token, type, version, adult) }
        }, "v$version/$type/categories").parseList(CategoryMapper).sortedWith(CategoryComparator())
    }

    /**
     * Throws IllegalStateException with no message when parse yields null.
     */
    suspend fun get(itemId: String, section: String, version: Int, token: String): SingleFullData {
        return httpCacheDao.fetchContent("v$version/$section/$itemId", {
            retry { service.getContentItem(token, itemId, section, version) }
        }, "v$version/$section/$itemId").parse(ChannelMapper) ?: throw IllegalStateException()
    }

    suspend fun load(
        pageIndex: Int = 0,
        filter: FilterContent? = null,
        type: String,
        sorts: List<ListSort>? = null,
        version: Int = 1,
        token: String
    ): Page<SingleData> {
        // The ContentRequest built from pageIndex, sorts and filter reaches the lambda as it and
        // becomes the postContent argument.
        return httpCacheDao.fetchContent(
            "v$version/$type",
            { retry { service.postContent(token, it, type, version) } },
            ContentRequest(pageIndex, sorts, filter)
        ).parse(LoadResultMapper) ?: throw IllegalStateException()
    }

    suspend fun related(pageIndex: Int, type: String, version: Int, id: String, firstValue: Int, secondValue: Int, token: String): Page<SingleData> {
        // Only the id field that matches the content type is sent
        var chatId: String? = null
        var stickerId: String? = null
        var botId: String? = null
        var channelId: String? = null
        // Only the matching id field is set, so type "bots" with id "42" sends botId "42" and
        // three nulls; any other type leaves all four null.
        when (type) {
            "stickers" -> stickerId = id
            "bots" -> botId = id
            "channels" -> channelId = id
            "chats" -> chatId = id
        }
        // firstValue and secondValue are sent as one-element lists, so 5 becomes [5].
        return httpCacheDao.fetchContent(
            "v$version/recommend/$type",
            { retry { service.postRecommend(token, it, type, version) } },
            RelatedRequest(pageIndex, botId, chatId, stickerId, channelId, firstValue.toSingletonList(), secondValue.toSingletonList())
        ).parse(RelatedResultMapper) ?: throw IllegalStateException()
    }

    object ChannelMapper : (JsonObject) -> SingleFullData {
        /**
         * Each field is read by name with an opt helper, and nested objects are built through the
         * StickerItem, Language and Category constructors.
         */
        override fun invoke(root: JsonObject): SingleFullData {
            return SingleFullData(
                title = root.optString("title"),
                photo = root.optString("photo"),
                channelCode = root.optString("channelCode"),
                themeCode = root.optString("themeCode"),
                stickerCode = root.optString("stickerCode"),
                stickerItem = root.optObject("stickerItem", ::StickerItem),
                stickerItems = root.optList("stickerItems", ::StickerItem),
                botCode = root.optString("botCode"),
                gameCode = root.optString("gameCode"),
                chatCode = root.optString("chatCode"),
                subscribers = root.optLong("subscribers"),
                count = root.optInt("count"),
                description = root.optString("description"),
                language = root.optObject("language", ::Language),
                category = root.optObject("category", ::Category),
                animated = root.optBoolean("animated"),
                file = root.optString("file")
            )
        }
    }

    /**
     * This mapper and RelatedResultMapper differ only in the function that parses each page item.
     */
    object LoadResultMapper : (JsonObject) -> Page<SingleData> {
        override fun invoke(json: JsonObject): Page<SingleData> {
            return Page(json, ParseContentFunction.instance)
        }
    }

    object RelatedResultMapper : (JsonObject) -> Page<SingleData> {
        override fun invoke(json: JsonObject): Page<SingleData> {
            return Page(json, ParseRecommendFunction.instance)
        }
    }

    object CategoryMapper : (JsonObject) -> Category {
        override fun invoke(json: JsonObject): Category {
            return Category(json)
        }
    }

    class CategoryComparator : Comparator<Category> {
        override fun compare(o1: Category?, o2: Category?): Int {
            // compareValues orders null before any non-null value, so a null category or id sorts
            // first; ids 3 and 1 come out as 1, 3.
            return compareValues(o1?.id, o2?.id)
        }
    }
}

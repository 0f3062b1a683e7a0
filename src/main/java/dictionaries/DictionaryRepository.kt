package dictionaries

import app.content.ContentFetcher
import app.content.retryIO
import json.parseList as mapObjects
import com.google.gson.JsonElement

class DictionaryRepository(
    private val service: DictionaryApi,
    private val httpCacheDao: ContentFetcher
) {
    /**
     * The first argument repeats the request path and query, so it differs per version and
     * language. A result that isn't JsonElement throws ClassCastException.
     */
    suspend fun categories(
        apiVersion: Int = 1,
        languageCode: String,
        authKey: String
    ): List<Category> =
        (httpCacheDao.fetchContent("v$apiVersion/dict/categories?languageCode=$languageCode",
            { retryIO { service.getCategories(authKey, apiVersion, languageCode) } }, languageCode) as JsonElement)
            .mapObjects(::Category)

    /**
     * Follows the same pattern as categories.
     */
    suspend fun languages(
        apiVersion: Int = 1,
        languageCode: String,
        authKey: String
    ): List<Language> =
        (httpCacheDao.fetchContent("v$apiVersion/dict/languages?languageCode=$languageCode",
            { retryIO { service.getLanguages(authKey, apiVersion, languageCode) } }, languageCode) as JsonElement)
            .mapObjects(::Language)
}

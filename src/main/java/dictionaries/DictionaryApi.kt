/*
 * Declares Retrofit suspend endpoints for the language and category dictionaries. Each call sends
 * the Authorization header, puts the version into the path and passes the language code as a
 * query.
 */
package dictionaries

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DictionaryApi {
    /**
     * Returns the raw Response of JsonElement, so callers do the parsing.
     */
    @GET("client/api/v{version}/dict/languages")
    suspend fun getLanguages(@Header("Authorization") authorization: String, @Path("version") version: Int, @Query("languageCode") language: String): Response<JsonElement>

    @GET("client/api/v{version}/dict/categories")
    suspend fun getCategories(@Header("Authorization") authorization: String, @Path("version") version: Int, @Query("languageCode") language: String): Response<JsonElement>
}

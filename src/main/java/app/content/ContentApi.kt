/*
 * Declares Retrofit suspend endpoints under client/api/v{version}, where type fills a path segment
 * and every call carries an Authorization header; each returns the raw Response wrapping a Gson
 * JsonElement, leaving status checks and parsing to callers.
 */
package app.content

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApi {

    /**
     * Fetches one item by id, e.g. version 1, type "bots", id "42" gives client/api/v1/bots/42.
     */
    @GET("client/api/v{version}/{type}/{id}")
    suspend fun getContentItem(
        @Header("Authorization")
        authorization: String,
        @Path("id")
        id: String,
        @Path("type")
        type: String,
        @Path("version")
        version: Int
    ) : Response<JsonElement>

    @POST("client/api/v{version}/{type}")
    suspend fun postContent(
        @Header("Authorization")
        authorization: String,
        @Body
        request: ContentRequest,
        @Path("type")
        type: String,
        @Path("version")
        version: Int
    ) : Response<JsonElement>

    /**
     * The adult flag is sent as a query parameter, e.g. ?adult=false.
     */
    @GET("client/api/v{version}/{type}/categories")
    suspend fun getCategories(
        @Header("Authorization")
        authorization: String,
        @Path("type")
        type: String,
        @Path("version")
        version: Int,
        @Query("adult")
        adult: Boolean
    ) : Response<JsonElement>

    /**
     * A fixed recommend segment precedes type here, unlike the other endpoints.
     */
    @POST("client/api/v{version}/recommend/{type}")
    suspend fun postRecommend(
        @Header("Authorization")
        authorization: String,
        @Body
        request: RelatedRequest,
        @Path("type")
        type: String,
        @Path("version")
        version: Int
    ) : Response<JsonElement>

}

/*
 * Declares a Retrofit call that posts a JSON body and returns the raw HTTP response with a JSON
 * object.
 */
package app.content

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface StickerApi {
    /**
     * version fills {version}, so 2 targets client/api/v2/stickers/random.
     */
    @POST("client/api/v{version}/stickers/random")
    suspend fun getRandomSticker(
        @Header("Authorization") authorization: String,
        @Path("version") version: Int,
        @Body request: JsonObject
    ): Response<JsonObject>
}

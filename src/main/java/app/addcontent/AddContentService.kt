/*
 * Retrofit interface that POSTs an AddContentRequest to the versioned Contents endpoint with an
 * Authorization header and returns the raw JSON response.
 */
package app.addcontent

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AddContentService {
    @POST("client/api/v{version}/Contents")
    suspend fun postContent(
        @Header("Authorization") authorization: String,
        @Body request: AddContentRequest,
        @Path("version") version: Int
    ): Response<JsonElement>
}

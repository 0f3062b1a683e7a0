/*
 * Declares the Retrofit call that posts a registration code to a versioned VerifyCode path with an
 * Authorization header and returns the raw JSON response.
 */
package auth.api

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorizationApi {

    @POST("auth/api/v{version}/Access/VerifyCode")
    suspend fun verifyCode(
        @Header("Authorization") authorization: String,
        @Body request: VerifyAuthorizationRequest,
        @Path("version") version: Int
    ): Response<JsonElement>

}

package auth.api

import android.content.SharedPreferences

/**
 * [preferences] are the "authorization" preferences where the login screen keeps the access
 * token under "AUTHORIZE".
 */
class AuthorizationRepository(val service: AuthorizationApi, private val preferences: SharedPreferences) {

    /** The stored access token; empty before login. */
    fun getAccessToken(): String = preferences.getString("AUTHORIZE", "") ?: ""

    fun getToken(): String = getAccessToken()

    /** The access token as an Authorization header value. */
    val bearerToken: String
        get() = "Bearer ${getAccessToken()}"

    suspend fun token(registrationCode: String, version: Int, authorization: String): String {
        val response = service.verifyCode(authorization, VerifyAuthorizationRequest(registrationCode), version)
        // The body is the token as a bare JSON string. A missing body throws
        // IllegalArgumentException; an empty token throws IllegalStateException.
        val token = response.body()
                ?.asString
                ?: throw IllegalArgumentException()
        if (token.isEmpty()) {
            throw IllegalStateException()
        }
        return token
    }

}

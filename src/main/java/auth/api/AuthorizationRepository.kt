package auth.api

class AuthorizationRepository(val service: AuthorizationApi) {

    suspend fun token(registrationCode: String, version: Int, authorization: String): String {
        val response = service.verifyCode(authorization, VerifyAuthorizationRequest(registrationCode), version)
        // A missing body or q() result throws IllegalArgumentException; an empty token throws
        // IllegalStateException.
        val token = response.body()
                ?.q()
                ?: throw IllegalArgumentException()
        if (token.isEmpty()) {
            throw IllegalStateException()
        }
        return token
    }

}

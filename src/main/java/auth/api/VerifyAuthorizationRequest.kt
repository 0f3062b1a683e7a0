package auth.api

import pf.b_2

/**
 * Sent as the request body, carrying only the registration code.
 */
data class VerifyAuthorizationRequest(@b_2("registrationCode") private val registrationCode: String)

/*
 * Request body holding one registration code, serialized under registrationCode.
 */
package auth.api

import com.google.gson.annotations.SerializedName

data class VerifyAuthorizationRequest(@SerializedName("registrationCode") private val registrationCode: String)

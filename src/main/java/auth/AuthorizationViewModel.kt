package auth

import androidx.lifecycle.LiveData
import app.contentlist.StateViewModel
import app.coroutine.Result
import app.coroutine.makeAsync
import auth.api.AuthorizationRepository

class AuthorizationViewModel(private val repository: AuthorizationRepository) : StateViewModel() {
    /** Verifies the bot's start code; success carries the access token. */
    fun getToken(registrationCode: String): LiveData<Result<String, Throwable>> =
        makeAsync { repository.token(registrationCode, 1, repository.bearerToken) }
}

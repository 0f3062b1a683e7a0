package app.content

import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import java.util.Locale

/**
 * The language the app runs in, as a code for the API and as the id of the backend's language.
 */
class PlatformSettingsInteractor(
    private val dictionaryRepository: DictionaryRepository,
    private val authorizationRepository: AuthorizationRepository
) {
    val languageCode: String
        get() = Locale.getDefault().language

    /** The id of the dictionary language whose code is [languageCode]; else the first one, else 0. */
    suspend fun platformLanguageId(): Int {
        val languages = dictionaryRepository.languages(languageCode = languageCode, authKey = authorizationRepository.bearerToken)
        return (languages.firstOrNull { it.countryCode.equals(languageCode, ignoreCase = true) } ?: languages.firstOrNull())?.id ?: 0
    }
}

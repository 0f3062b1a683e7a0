package app.addresource

import app.addcontent.AddContentRepository
import app.addcontent.AddContentRequest
import app.addcontent.AddContentResponse
import app.content.PlatformSettingsInteractor
import app.contentlist.StateViewModel
import auth.api.AuthorizationRepository
import dictionaries.Category
import dictionaries.DictionaryRepository
import dictionaries.Language

/**
 * The add-resource form: the chosen category and language (id 0 = none) and the post of a link
 * with them.
 */
class AddResourceViewModel(
    val dictionaryRepository: DictionaryRepository,
    val addContentRepository: AddContentRepository,
    val platformSettingsInteractor: PlatformSettingsInteractor,
    val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    var categoryId = 0
    var languageId = 0

    /** Keeps the id; returns its dictionary category, or an empty one with id 0 for none. */
    suspend fun setCategory(id: Int): Category {
        categoryId = id
        if (id == 0) return Category(0, "", "")
        return dictionaryRepository.categories(
            languageCode = platformSettingsInteractor.languageCode,
            authKey = authorizationRepository.bearerToken
        ).first { it.id == id }
    }

    /** Keeps the id; returns its dictionary language, or an empty one with id 0 for none. */
    suspend fun setLanguage(id: Int): Language {
        languageId = id
        if (id == 0) return Language(0, "", "")
        return dictionaryRepository.languages(
            languageCode = platformSettingsInteractor.languageCode,
            authKey = authorizationRepository.bearerToken
        ).first { it.id == id }
    }

    /**
     * Posts the link with the chosen category and language. Without both, or when the server
     * answers with errors, it throws, so the screen shows its failure message.
     */
    suspend fun save(link: String): AddContentResponse {
        if (categoryId == 0 || languageId == 0) throw IllegalStateException("category and language are required")
        // The content type is not chosen on this screen: 0 leaves it to the server.
        val response = addContentRepository.addContent(
            AddContentRequest(link, categoryId, languageId, 0),
            1,
            authorizationRepository.bearerToken
        )
        if (response.errors.isNotEmpty()) throw IllegalStateException(response.errors.joinToString { it.message })
        return response
    }
}

package filter

import androidx.lifecycle.ViewModel
import app.content.ContentType
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import com.ixmevo.surf.features.filter.SortingOrder
import dictionaries.Category
import dictionaries.DictionaryRepository
import minmax.MinMaxRepository

class FilterViewModel (
    private val dictionaryRepository: DictionaryRepository,
    private val minMaxRepository: MinMaxRepository,
    private val platformSettingsInteractor: PlatformSettingsInteractor,
    private val authorizationRepository: AuthorizationRepository) : ViewModel() {

    private var pendingCount: Int = 0

    /**
     * Suspends on the categories fetch; the other arguments go into FilterData unchanged.
     */
    suspend fun checkFilter(type: ContentType,
                            languages: Set<Int>,
                            categoryId: Int,
                            subscribersFrom: Int,
                            subscribersTo: Int,
                            sorting: SortingOrder): FilterData {
        // Categories are fetched on every call, using the current language code and access token.
        val categories = dictionaryRepository.categories(languageCode = platformSettingsInteractor.getLanguageCode(), accessToken = authorizationRepository.getAccessToken())
        // An id missing from the list yields an empty name rather than an error.
        val categoryName: String = categories.find { it.id == categoryId }?.description ?: ""
        return FilterData(
            type,
            languages,
            categoryId,
            categoryName,
            subscribersFrom,
            subscribersTo,
            sorting
        )
    }

    suspend fun setCategory(categoryId: Int): Category {
        // Stored before the fetch, so it keeps the id even when the lookup below throws.
        pendingCount = categoryId
        val categories = dictionaryRepository.categories(languageCode = platformSettingsInteractor.getLanguageCode(), accessToken = authorizationRepository.getAccessToken())


        // Unlike checkFilter, an unknown id throws IllegalStateException with no message.
        return categories.find { it.id == categoryId } ?: throw IllegalStateException()
    }

}

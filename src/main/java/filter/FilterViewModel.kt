/*
 * Holds filter-screen state and resolves filter choices against the dictionary repository, using
 * the platform language code on each request. Categories are fetched with getAccessToken inside
 * the suspend calls checkFilter and setCategory. Languages are fetched with getToken inside
 * makeAsync, which setLanguages returns as LiveData carrying a Result. Only setLanguages updates
 * the shared selectedLanguages set.
 */
package filter

import androidx.lifecycle.LiveData
import app.content.ContentType
import app.content.PlatformSettingsInteractor
import app.contentlist.StateViewModel
import app.coroutine.Result
import app.coroutine.makeAsync
import auth.api.AuthorizationRepository
import com.ixmevo.surf.features.filter.SortingOrder
import dictionaries.Category
import dictionaries.DictionaryRepository
import dictionaries.Language
import minmax.MinMaxRepository

class FilterViewModel (
    val dictionaryRepository: DictionaryRepository,
    val minMaxRepository: MinMaxRepository,
    val platformSettingsInteractor: PlatformSettingsInteractor,
    val authorizationRepository: AuthorizationRepository) : StateViewModel() {

    var minValue: Int = 0
    var maxValue: Int = 0

    /**
     * Ids of the languages resolved by the last setLanguages fetch that completed; it is changed
     * only inside that method's async block.
     */
    val selectedLanguages: MutableSet<Int> = mutableSetOf()

    /**
     * Holds the last id passed to setCategory. It is stored before the fetch, so it changes even
     * when that call later throws.
     */
    var pendingCount: Int = 0

    /**
     * Copies the arguments into a FilterData and fills categoryName from the fetched categories.
     * An unknown id, such as 7 with no category 7, or 0, gives an empty name, not an error.
     */
    suspend fun checkFilter(type: ContentType,
                            languages: Set<Int>,
                            categoryId: Int,
                            subscribersFrom: Int,
                            subscribersTo: Int,
                            sorting: SortingOrder): FilterData {
        val categories = dictionaryRepository.categories(languageCode = platformSettingsInteractor.languageCode, authKey = authorizationRepository.getAccessToken())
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
        // Set before any suspension point, so readers see the requested id while the category
        // fetch is still running.
        pendingCount = categoryId
        val categories = dictionaryRepository.categories(languageCode = platformSettingsInteractor.languageCode, authKey = authorizationRepository.getAccessToken())


        // Id 0 is no category (the reset): it comes back as an empty category with id 0. Unlike
        // checkFilter, any other unknown id throws IllegalStateException with no message.
        return categories.find { it.id == categoryId }
            ?: if (categoryId == 0) Category(0, "", "") else throw IllegalStateException()
    }

    /**
     * Keeps the repository's languages whose ids are in the argument, in repository order. For
     * example, ids {1, 5} against languages 1, 2, 3 yield only language 1, and duplicate ids have
     * no effect.
     */
    fun setLanguages(languages: Collection<Int>): LiveData<Result<List<Language>, Throwable>> {
        return makeAsync {
            val landList = dictionaryRepository.languages(
                languageCode = platformSettingsInteractor.languageCode,
                authKey = authorizationRepository.getToken()
            )
                .filter { languages.contains(it.id) }

            // Clearing and then adding replaces the selection instead of merging into it. Because
            // this runs only after the fetch returns, a failing fetch leaves the earlier selection
            // in place.
            selectedLanguages.clear()
            selectedLanguages.addAll(landList.map { it.id })

            return@makeAsync landList
        }
    }

}

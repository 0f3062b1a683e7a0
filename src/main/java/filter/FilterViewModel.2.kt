package filter

import androidx.lifecycle.LiveData
import app.content.PlatformSettingsInteractor
import app.contentlist.StateViewModel
import app.coroutine.Result
import app.coroutine.makeAsync
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import dictionaries.Language
import minmax.MinMaxRepository

class FilterViewModel(
    val dictionaryRepository: DictionaryRepository,
    val minMaxRepository: MinMaxRepository,
    val platformSettingsInteractor: PlatformSettingsInteractor,
    val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    var minValue: Int = 0
    var maxValue: Int = 0

    val selectedLanguages: MutableSet<Int> = mutableSetOf()

    var pendingCount: Int = 0

    fun setLanguages(languages: Collection<Int>): LiveData<Result<List<Language>, Throwable>> {
        return makeAsync {
            val landList = dictionaryRepository.categories(
                language = platformSettingsInteractor.languageCode,
                token = authorizationRepository.getToken()
            )
                .filter { languages.contains(it.id) }

            selectedLanguages.clear()
            selectedLanguages.addAll(landList.map { it.id })

            return@makeAsync landList
        }
    }

}

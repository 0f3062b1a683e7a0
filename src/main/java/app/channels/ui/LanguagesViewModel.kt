package app.channels.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.content.PlatformSettingsInteractor
import app.contentlist.StateViewModel
import app.coroutine.Failure
import app.coroutine.Result
import app.coroutine.Success
import app.recycler.ListItem
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import kotlinx.coroutines.Dispatchers

/** The content-language picker: the dictionary languages and the ids checked among them. */
class LanguagesViewModel(
    val dictionaryRepository: DictionaryRepository,
    val platformSettingsInteractor: PlatformSettingsInteractor,
    val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    private val checked = MutableLiveData<Set<Int>>(emptySet())

    /** Starts from the [selected] ids; the list is sent again on every check change. */
    fun fromSelector(selected: Collection<Int>): LiveData<Result<List<ListItem>, Throwable>> {
        checked.value = selected.toSet()
        return liveData(Dispatchers.IO) {
            try {
                val languages = dictionaryRepository.languages(
                    languageCode = platformSettingsInteractor.languageCode,
                    authKey = authorizationRepository.bearerToken
                )
                emitSource(checked.map { ids -> Success(languages.map { LanguageCheckItem(it, it.id in ids) }) })
            } catch (e: Throwable) {
                emit(Failure(e))
            }
        }
    }

    /** Checks or unchecks [id]; with [single] a check replaces the others. */
    fun toggle(id: Int, single: Boolean) {
        val ids = checked.value.orEmpty()
        checked.value = when {
            id in ids -> ids - id
            single -> setOf(id)
            else -> ids + id
        }
    }

    /** The checked ids, for the caller of the picker. */
    fun onSelectionClick(): LiveData<Result<Collection<Int>, Throwable>> = MutableLiveData(Success(checked.value.orEmpty()))
}

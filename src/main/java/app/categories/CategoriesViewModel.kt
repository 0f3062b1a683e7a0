package app.categories

import app.contentlist.StateViewModel
import app.content.ContentRepository
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository

/**
 * The dependencies are public because CategoriesLoadCoroutine reads them directly. State handling
 * comes from StateViewModel.
 */
class CategoriesViewModel(
        val repository: ContentRepository,
        val dictionaryRepository: DictionaryRepository,
        val platformSettingsInteractor: PlatformSettingsInteractor,
        val authorizationRepository: AuthorizationRepository
) : StateViewModel()

/*
 * View model whose only action, load, runs CategoriesLoadCoroutine through makeAsync and exposes
 * its success or failure as LiveData.
 */
package app.categories

import app.contentlist.StateViewModel
import androidx.lifecycle.LiveData
import app.content.ContentRepository
import app.content.ContentType
import app.coroutine.Result
import app.coroutine.makeAsync
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository

class CategoriesViewModel(
        val repository: ContentRepository,
        val dictionaryRepository: DictionaryRepository,
        val platformSettingsInteractor: PlatformSettingsInteractor,
        val authorizationRepository: AuthorizationRepository
) : StateViewModel() {

    /** The categories of [contentType], loaded on IO. */
    fun load(contentType: ContentType): LiveData<Result<List<CategoryData>, Throwable>> =
        makeAsync { CategoriesLoadCoroutine(this, contentType) }
}

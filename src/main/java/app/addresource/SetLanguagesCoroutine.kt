package app.addresource

import dictionaries.Language
import kotlin.coroutines.Continuation

/** Selects language [id] (0 = none) in the view model (the continuation argument is unused). */
class SetLanguagesCoroutine(
    private val viewModel: AddResourceViewModel,
    private val id: Int,
    completion: Continuation<*>?
) : suspend () -> Language {
    override suspend fun invoke(): Language = viewModel.setLanguage(id)
}

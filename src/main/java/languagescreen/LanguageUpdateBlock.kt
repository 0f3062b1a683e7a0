package languagescreen

import kotlin.coroutines.Continuation

/** The screen's reload job: rebuilds the language rows. */
class LanguageUpdateBlock(private val model: LanguageViewModel, continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = model.update()
}

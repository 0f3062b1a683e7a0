package app.addresource

import dictionaries.Category
import kotlin.coroutines.Continuation

/** Selects category [id] (0 = none) in the view model (the continuation argument is unused). */
class SetCategoryCoroutine(
    private val viewModel: AddResourceViewModel,
    private val id: Int,
    completion: Continuation<*>?
) : suspend () -> Category {
    override suspend fun invoke(): Category = viewModel.setCategory(id)
}

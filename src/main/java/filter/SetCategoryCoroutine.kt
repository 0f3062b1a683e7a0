package filter

import dictionaries.Category

/** `SetCategoryCoroutine(viewModel, id).makeAsync()`: runs [FilterViewModel.setCategory] for the id. */
internal class SetCategoryCoroutine(private val viewModel: FilterViewModel, private val categoryId: Int) : suspend () -> Category {
    override suspend fun invoke(): Category = viewModel.setCategory(categoryId)
}

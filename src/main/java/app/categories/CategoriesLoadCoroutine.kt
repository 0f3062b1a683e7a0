/*
 * Builds the category list for a content type from the dictionary's localized categories and, for
 * a specific type, the content repository's list for that type.
 */
package app.categories

import app.content.ContentType
import dictionaries.Category

suspend fun CategoriesLoadCoroutine(viewModel: CategoriesViewModel, contentType: ContentType): List<CategoryData>{
    var categories: List<Category> = viewModel.dictionaryRepository.categories(
        languageCode = viewModel.platformSettingsInteractor.languageCode,
        authKey = viewModel.authorizationRepository.bearerToken
    )

    if(contentType != ContentType.ALL) {
        val contentType = contentType.decode()
        // The repository list decides which categories appear and in what order: dictionary ids 1,
        // 2, 3 with repository ids 2, 5 give dictionary entry 2, then repository entry 5.
        categories = viewModel.repository.category(
            contentType,
            token = viewModel.authorizationRepository.bearerToken
        ).map { category ->
            // Prefer the dictionary entry with the same id when there is one
            categories.firstOrNull { it.id == category.id } ?: category
        }
    }

    return categories.map { CategoryData(it) }
}

/*
 * Koin definition that creates CategoriesViewModel from the scope, ignoring the definition
 * parameters.
 */
package app.categories

import app.content.ContentRepository
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoriesViewModelDefinition : (Scope, DefinitionParameters) -> CategoriesViewModel {
    override fun invoke(factory: Scope, param: DefinitionParameters): CategoriesViewModel {
        // Arguments are positional and must follow the constructor order: content repository,
        // dictionary repository, platform settings, then authorization.
        return CategoriesViewModel(
            factory.get<ContentRepository>(),
            factory.get<DictionaryRepository>(),
            factory.get<PlatformSettingsInteractor>(),
            factory.get<AuthorizationRepository>()
        )
    }
}

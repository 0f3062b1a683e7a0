/*
 * Koin definition that builds an AddResourceViewModel from four dependencies taken from the scope,
 * ignoring the definition parameters.
 */
package app.categories

import app.addcontent.AddContentRepository
import app.addresource.AddResourceViewModel
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoriesInteractorDefinition : (Scope, DefinitionParameters) -> AddResourceViewModel {
    override fun invoke(factory: Scope, param: DefinitionParameters): AddResourceViewModel {
        // Each get resolves from the scope when the definition runs, so all four types must be
        // declared in a loaded module or creation fails.
        return AddResourceViewModel(
            factory.get<DictionaryRepository>(),
            factory.get<AddContentRepository>(),
            factory.get<PlatformSettingsInteractor>(),
            factory.get<AuthorizationRepository>()
        )
    }
}

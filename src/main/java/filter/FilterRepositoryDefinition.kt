/*
 * Koin definition that builds a LanguagesViewModel from the dictionary repository, platform
 * settings interactor and authorization repository resolved from the current scope, ignoring
 * definition parameters.
 */
package filter

import app.channels.ui.LanguagesViewModel
import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterRepositoryDefinition : Function2<Scope, DefinitionParameters, LanguagesViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LanguagesViewModel = LanguagesViewModel(
        scope.get<DictionaryRepository>(),
        scope.get<PlatformSettingsInteractor>(),
        scope.get<AuthorizationRepository>())
}

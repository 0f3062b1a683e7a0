/*
 * Koin definition that builds FilterViewModel from the dictionary, min/max, platform settings and
 * authorization dependencies resolved from the scope, passed in constructor order. Definition
 * parameters are unused.
 */
package filter

import app.content.PlatformSettingsInteractor
import auth.api.AuthorizationRepository
import dictionaries.DictionaryRepository
import minmax.MinMaxRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterViewModelDefinition : Function2<Scope, DefinitionParameters, FilterViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): FilterViewModel = FilterViewModel(
        scope.get<DictionaryRepository>(),
        scope.get<MinMaxRepository>(),
        scope.get<PlatformSettingsInteractor>(),
        scope.get<AuthorizationRepository>())
}

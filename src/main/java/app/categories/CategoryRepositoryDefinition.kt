/*
 * Koin definition that makes an AddContentService by having the scope's Retrofit instance generate
 * an implementation of that interface.
 */
package app.categories

import app.addcontent.AddContentService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CategoryRepositoryDefinition : (Scope, DefinitionParameters) -> AddContentService {
    override fun invoke(factory: Scope, param: DefinitionParameters): AddContentService {
        return factory.get<Retrofit>()
          .create(AddContentService::class.java)
    }
}

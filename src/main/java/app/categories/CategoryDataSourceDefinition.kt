/*
 * Koin definition that builds an AddContentRepository from an AddContentService and a
 * ContentDataSource resolved from the scope.
 */
package app.categories

import app.addcontent.AddContentRepository
import app.addcontent.AddContentService
import app.content.ContentDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryDataSourceDefinition : (Scope, DefinitionParameters) -> AddContentRepository {
    override fun invoke(factory: Scope, param: DefinitionParameters): AddContentRepository {
        // CategoryRepositoryDefinition, which is registered in CategoriesModule, supplies the
        // AddContentService.
        return AddContentRepository(
            factory.get<AddContentService>(),
            factory.get<ContentDataSource>()
        )
    }
}

/*
 * Registers the categories feature in Koin as two view model definitions and two factory
 * definitions, each a function object that builds its type from the scope.
 */
package app.categories

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object CategoriesModule {
  val `module` = org.koin.dsl.module(moduleDeclaration = ModuleDefinition)

  object ModuleDefinition : (Module) -> Unit {
      override fun invoke(module: Module) {
          val definition = CategoriesViewModelDefinition
          module.viewModel(definition = definition)

          val definition1 = CategoriesInteractorDefinition
          module.viewModel(definition = definition1)

          val definition2 = CategoryDataSourceDefinition
          // Factory definitions build a new instance on every request instead of sharing one.
          module.factory(definition = definition2)

          val definition3 = CategoryRepositoryDefinition
          module.factory(definition = definition3)
      }
  }
}

/*
 * Koin module that registers the filter feature's two view models, each built by one of this
 * package's definition objects.
 */
package filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object FilterModules {

    val module: Module = module(override = false, createdAtStart = false) {
        viewModel(definition = FilterViewModelDefinition)
        viewModel(definition = FilterRepositoryDefinition)
    }
}

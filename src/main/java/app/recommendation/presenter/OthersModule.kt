/*
 * Registers the Others view model with Koin and calls init on creation, so loading starts at once.
 */
package app.recommendation.presenter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object OthersModule {
    val module = module {
        viewModel { OthersViewModel(get(), get()).apply { init() } }
    }
}

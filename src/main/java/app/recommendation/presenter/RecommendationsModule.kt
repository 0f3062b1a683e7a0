/*
 * Koin registrations. The Recommendations view model calls init on creation, so loading starts at
 * once. The banner page's view model needs no setup.
 */
package app.recommendation.presenter

import app.recommendation.RecommendationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object RecommendationsModule {
    val module = module {
        viewModel { RecommendationsViewModel(get(), get()).apply { init() } }
        viewModel { RecommendationViewModel() }
    }
}

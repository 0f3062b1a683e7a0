/*
 * Koin registrations for the root screen: one shared FeatureConfig, with updates enabled by its
 * default, and a RootViewModel.
 */
package com.ixmevo.surf.main.ui.activities

import common.FeatureConfig
import common.RootViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object MainModule {
    val module: Module = module {
        // In-app updates are checked on every start.
        single { FeatureConfig() }
        viewModel { RootViewModel() }
    }
}

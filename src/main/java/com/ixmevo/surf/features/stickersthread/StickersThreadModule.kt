/*
 * Koin builds the Stickers tab's view model and calls init() before handing it out.
 */
package com.ixmevo.surf.features.stickersthread

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object StickersThreadModule {
    val module = module {
        viewModel { StickersThreadViewModel(get(), get(), get()).apply { init() } }
    }
}

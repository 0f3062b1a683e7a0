package app.rootitems

import app.channels.ui.FavouriteStateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * View models of the favourites and last-seen screens and of the theme preview.
 */
object FavouritesModule {
    val module: Module = module {
        viewModel { FavViewModel(get(), get(), get()) }
        viewModel { LastSeenViewModel(get(), get(), get(), get()) }
        viewModel { FavouriteStateViewModel(get(), get()) }
    }
}

package app.channels.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The content page: its view model, and the one ad counter all pages share. */
object ChannelModule {
    val module: Module = module {
        single { AdsCounter() }
        viewModel { ChannelViewModel(get(), get(), get(), get(), get(), get()) }
    }
}

/*
 * Registers with Koin the content-tab, filtered-list and search view models, plus one query holder
 * that they share.
 */
package app.rootitems

import app.channels.ui.ContentMoreViewModel
import app.search.SearchPageViewModel
import app.search.SearchQuery
import app.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The channels/chats tabs, the filtered content list and search. */
object RootItemsModule {
    val module: Module = module {
        viewModel { RootItemsViewModel(get(), get()) }
        viewModel { ContentMoreViewModel(get(), get(), get()) }
        // This is a single instance, so the search screen and each type tab's view model receive
        // the same query LiveData and see its edits.
        single { SearchQuery() }
        viewModel { SearchViewModel(get()) }
        viewModel { SearchPageViewModel(get(), get(), get()) }
    }
}

package search

import app.di9.ListViewModelFactory
import app.productlist.SearchViewModel
import app.shop.SearchRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Search. */
val searchModule = module {
    single<SearchRepository> { SearchRepository(get()) }
    viewModel<SearchViewModel>(definition = ListViewModelFactory)
}

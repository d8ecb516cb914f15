package app.di8

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Cart singletons first, then the view models created per request
val AppModuleDefinition: Module.() -> Unit = {
    single(definition = RepoWrapperDefinition)
    single(definition = CartRepoDefinition)
    single(definition = OfferRepoDefinition)
    single(definition = CartServiceDefinition)
    single(definition = CartAdapterDefinition)
    single(definition = CartManagerAppObserverDefinition)

    viewModel(definition = CheckoutViewModelDefinition)
    viewModel(definition = ProductViewModelDefinition)
    viewModel(definition = ShoppingListViewModelDefinition)
    viewModel(definition = StringGetterViewModelDefinition)
}

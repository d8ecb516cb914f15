package cart

import api.CartService
import app.bag.mapping.PromoCodeViewModel
import app.bag.mapping.SamplesViewModel
import app.bag.mapping.SignInViewModel
import app.cart.CartManagerViewModel
import app.cart.SubscriptionHolder
import app.di8.CartAdapterDefinition
import app.di8.CartManagerAppObserverDefinition
import app.di8.CartRepoDefinition
import app.di8.CartServiceDefinition
import app.di8.ProductViewModelDefinition
import app.di8.RepoWrapperDefinition
import app.di8.ShoppingListViewModelDefinition
import app.di8.StringGetterViewModelDefinition
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.manager.CartManagerAppObserver
import common.RetryHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewmodel.CartViewModel
import viewmodel.PcPayViewModel

/** The cart. */
val cartModule = module {
    single<CartService>(definition = RepoWrapperDefinition)
    single<RetryHandler> { RetryHandler() }
    single<AuthenticatedRepo>(definition = CartRepoDefinition)
    single<CartManagerViewModel>(definition = CartServiceDefinition)
    // The cart streams that run while the app is in the foreground.
    single<SubscriptionHolder>(definition = CartAdapterDefinition)
    single<CartManagerAppObserver>(definition = CartManagerAppObserverDefinition)
    viewModel<SamplesViewModel>(definition = ProductViewModelDefinition)
    viewModel<PromoCodeViewModel>(definition = ShoppingListViewModelDefinition)
    viewModel<CartViewModel> { CartViewModel(get(), get(), get(named("StringGetter")), get(), get()) }
    viewModel<PcPayViewModel> { PcPayViewModel(get()) }
    viewModel<SignInViewModel>(definition = StringGetterViewModelDefinition)
}

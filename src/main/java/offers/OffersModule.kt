package offers

import app.di5.GnViewModelFactory
import app.di5.TlStoreFactory
import app.di12.BookApptViewModelFactory
import app.di12.ServiceViewModelFactory
import app.functions.PcoRegistrationViewModel
import app.offers.OffersViewModel
import app.offers.SduiViewModel
import app.dashboard3.DashboardViewModel
import app.recommendations.ProductRecommendations
import app.points.PointsStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import product.ProductViewModel
import sdui.BannerViewModel
import sdui.PromoViewModel
import app.di.RepositoryFactory
import app.di.ViewModelFactory
import app.di5.EmptyPayloadDefinition
import app.web.WebSource
import app.webmodel.WebViewModel
import onboarding.OnboardingFragment

/** Offers, the deals screen, the content pages and the home tab. */
val offersModule = module {
    single<PointsStore>(definition = TlStoreFactory.INSTANCE)
    viewModel<PcoRegistrationViewModel>(definition = GnViewModelFactory.INSTANCE)
    viewModel<OffersViewModel>(definition = ServiceViewModelFactory)
    viewModel<SduiViewModel>(definition = BookApptViewModelFactory)
    single { ProductRecommendations(get(), get()) }
    viewModel {
        DashboardViewModel(
            get(), get(), get(), get(named("StringGetter")), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { BannerViewModel() }
    viewModel { PromoViewModel() }
    viewModel { ProductViewModel() }
    // The first-run onboarding: its pager, the view model that it shares with the main screen, and its saved state.
    factory<OnboardingFragment>(definition = EmptyPayloadDefinition)
    viewModel<WebViewModel>(definition = ViewModelFactory)
    single<WebSource>(definition = RepositoryFactory)
}

package checkout

import app.account.session.PointsRepository
import app.di5.ActivityTracker
import app.di5.CheckoutServiceDefinition
import app.di6.CouponFactory
import app.di6.LoginFactory
import app.productlist.ChallengeViewModel
import app.productlist.ProductTierViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Checkout: delivery, payment and the card challenge. */
val checkoutModule = module {
    // Takes the challenge's two strings from the caller's parameters.
    viewModel<ChallengeViewModel>(definition = LoginFactory)
    // One tracker for the three loading slots of the points calls.
    single<ActivityTracker> { ActivityTracker() }
    single<PointsRepository>(definition = CheckoutServiceDefinition)
    // The redeem-tiers screen: the cart and the string getter.
    viewModel<ProductTierViewModel>(definition = CouponFactory)
}

package checkout

import app.di6.LoginFactory
import app.productlist.ChallengeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Checkout: delivery, payment and the card challenge. */
val checkoutModule = module {
    // Takes the challenge's two strings from the caller's parameters.
    viewModel<ChallengeViewModel>(definition = LoginFactory)
}

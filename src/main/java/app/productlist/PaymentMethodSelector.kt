package app.productlist

import app.di5.Option
import cart.response.Cart2
import io.reactivex.Single

/**
 * Puts the chosen saved card on the shopper's cart, then loads the cart again so that the steps
 * that show it get the card. A failed call leaves the cart as it was.
 */
class PaymentMethodSelector(private val viewModel: ChoosePaymentViewModel) : (String) -> Single<Option<Cart2>> {
    override fun invoke(paymentDetailsId: String): Single<Option<Cart2>> =
        viewModel.session.settings.fetchTokenOrFallback("")
            .flatMap { token -> viewModel.session.api.api.selectCard(token, "current", "current", paymentDetailsId) }
            .flatMap { viewModel.cartRepository.fetchCart() }
            .onErrorReturnItem(Option.None)
}

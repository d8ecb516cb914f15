package app.productlist

import app.di5.Option
import cart.response.Cart2
import io.reactivex.Single

/**
 * Google Pay chosen: the cart's card payment is taken off (Google Pay is what a cart without a card
 * pays with), then the cart is loaded again. A failed call leaves the cart as it was.
 */
class GooglePayMethodSelector(private val viewModel: ChoosePaymentViewModel) : (Unit) -> Single<Option<Cart2>> {
    override fun invoke(unit: Unit): Single<Option<Cart2>> =
        viewModel.session.settings.fetchTokenOrFallback("")
            .flatMap { token -> viewModel.session.api.api.selectCardResettingCart(token, "current", "current", true) }
            .flatMap { viewModel.cartRepository.fetchCart() }
            .onErrorReturnItem(Option.None)
}

package app.cart

import cart.response.CartResult
import io.reactivex.Single

class CartOfferLoader(val viewModel: CartManagerViewModel) : (Unit) -> Single<CartResult> {
    /**
     * Ignores the trigger; switchMapSingle drops a pending fetch when a new refresh arrives.
     */
    override fun invoke(it: Unit): Single<CartResult> = viewModel.repository.fetchCart()
}

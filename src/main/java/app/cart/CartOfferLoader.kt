package app.cart

import cart.response.CartResult
import io.reactivex.Single

class CartOfferLoader(val viewModel: CartManagerViewModel) : (Unit) -> Single<CartResult> {
    /**
     * Ignores the trigger; switchMapSingle drops a pending fetch when a new refresh arrives.
     */
    override fun invoke(it: Unit): Single<CartResult> =
        // A cart that could not be loaded (None) counts as a failed load.
        viewModel.repository.fetchCart().map { it.toNullable()?.let { cart -> CartResult.Success(cart) } ?: CartResult.Failure }
}

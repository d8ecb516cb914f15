package app.cart

import cart.response.CartResult
import io.reactivex.Single

class CartFetchFirst(val viewModel: CartManagerViewModel) : (Unit) -> Single<CartResult> {
    /**
     * Same fetch as CartOfferLoader, used on the branch where tokens exist.
     */
    override fun invoke(it: Unit): Single<CartResult> =
        // A cart that could not be loaded (None) counts as a failed load.
        viewModel.repository.fetchCart().map { it.toNullable()?.let { cart -> CartResult.Success(cart) } ?: CartResult.Failure }
}

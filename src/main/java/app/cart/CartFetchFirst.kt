package app.cart

import cart.response.CartResult
import io.reactivex.Single

class CartFetchFirst(val viewModel: CartManagerViewModel) : (Unit) -> Single<CartResult> {
    /**
     * Same fetch as CartOfferLoader, used on the branch where tokens exist.
     */
    override fun invoke(it: Unit): Single<CartResult> = viewModel.repository.fetchCart()
}

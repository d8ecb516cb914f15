/*
 * Ignores its input and asks the repository to merge carts with two empty ids; the guest branch
 * uses what comes back.
 */
package app.cart

import cart.response.Cart2
import io.reactivex.Single
import app.di5.Option

class CartUpdateMapper(val viewModel: CartManagerViewModel) : (Unit) -> Single<Option<Cart2>> {
    override fun invoke(it: Unit): Single<Option<Cart2>> = viewModel.repository.mergeCarts("", "")
}

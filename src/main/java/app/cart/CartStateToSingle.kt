/*
 * Turns a cart fetch result into a stream of an optional cart: a success yields its cart wrapped,
 * a failure hands over to a repository merge called with two empty ids, and Error, Loading and
 * Pending all yield None.
 */
package app.cart

import cart.response.Cart2
import cart.response.CartResult
import io.reactivex.Observable
import app.di5.Option
import app.mapping.toOptional

class CartStateToSingle(val viewModel: CartManagerViewModel) : (CartResult) -> Observable<Option<Cart2>> {
    override fun invoke(it: CartResult): Observable<Option<Cart2>> {
        val cart = when (it) {
            is CartResult.Success -> {
                it.cart.toOptional()
            }
            is CartResult.Failure -> {
                // Returns early, so the merge's answer is emitted in place of the single value
                // built below.
                return viewModel.repository.mergeCarts("", "").toObservable()
            }

            is CartResult.Error -> Option.None
            is CartResult.Loading,
            is CartResult.Pending -> Option.None
        }
        return Observable.just(cart)
    }
}

/*
 * Tells whether a cart error response is a cart-not-found error, by delegating to the response's
 * own check.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartNotFoundPredicate : Function1<CartErrorResponse, Boolean> {
    override fun invoke(it: CartErrorResponse) = it.isCartNotFoundError()
}

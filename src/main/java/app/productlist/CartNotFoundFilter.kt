/*
 * Returns true for every cart error except one that reports a cart-not-found error.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartNotFoundFilter : (CartErrorResponse) -> Boolean {
    override fun invoke(errorResponse: CartErrorResponse): Boolean =
        !errorResponse.isCartNotFoundError()
}

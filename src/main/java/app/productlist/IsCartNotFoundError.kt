/*
 * Tells whether a cart error response is a cart-not-found error, by asking the response itself.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object IsCartNotFoundError : (CartErrorResponse) -> Boolean {
    override operator fun invoke(response: CartErrorResponse): Boolean = response.isCartNotFoundError()
}

/*
 * Accepts a cart error response and does nothing with it.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object IgnoreCartError : (CartErrorResponse) -> Unit {
    override fun invoke(it: CartErrorResponse) {
    }
}

/*
 * Accepts a cart error response and discards it; invoke does nothing.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object IgnoreCartError : (CartErrorResponse) -> Unit {
    override fun invoke(p1: CartErrorResponse) {}
}

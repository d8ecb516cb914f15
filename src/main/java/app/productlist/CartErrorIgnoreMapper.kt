/*
 * Accepts a cart error response, discards it and returns Unit.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object CartErrorIgnoreMapper : (CartErrorResponse) -> Unit {
    override fun invoke(p1: CartErrorResponse) {
    }
}

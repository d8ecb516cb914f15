/*
 * Discards a cart error response and returns Unit, turning the error into a plain signal.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object UnitFromCartError : Function1<CartErrorResponse, Unit> {
    override fun invoke(it: CartErrorResponse) = Unit
}

/*
 * Reports whether the cart error response is a PDP low stock error.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object PdpLowStockErrorCheck : (CartErrorResponse) -> Boolean {
    override fun invoke(p1: CartErrorResponse): Boolean = p1.isPdpLowStockError()
}

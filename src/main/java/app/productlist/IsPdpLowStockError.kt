/*
 * Predicate delegating to the cart error response's own low stock check.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object IsPdpLowStockError : (CartErrorResponse) -> Boolean {
    override fun invoke(result: CartErrorResponse): Boolean = result.isPdpLowStockError()
}

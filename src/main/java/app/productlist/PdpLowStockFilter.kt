/*
 * Keeps cart error responses that are not PDP low-stock errors by negating isPdpLowStockError.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object PdpLowStockFilter : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<CartErrorResponse, Boolean> {
    override fun invoke(p1: CartErrorResponse): Boolean = !p1.isPdpLowStockError()
}

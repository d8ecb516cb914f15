/*
 * Returns true for cart errors whose isPdpLowStockError check reports false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object NotPdpLowStockError : (Any?) -> Any? {
    override fun invoke(it: Any?) = !(it as CartErrorResponse).isPdpLowStockError()
}

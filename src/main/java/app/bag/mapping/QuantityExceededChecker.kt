/*
 * Delegates to the error response's own quantity-exceeded check and returns its answer.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object QuantityExceededChecker : (CartErrorResponse) -> Boolean {
    override fun invoke(p1: CartErrorResponse): Boolean = p1.isQuantityExceededError()
}

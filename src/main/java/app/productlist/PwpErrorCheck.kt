/*
 * Delegates to the cart error's own isPwpMoreThanOneError, so the result follows that method.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object PwpErrorCheck : (CartErrorResponse) -> Boolean {
    override fun invoke(error: CartErrorResponse): Boolean
            = error.isPwpMoreThanOneError()
}

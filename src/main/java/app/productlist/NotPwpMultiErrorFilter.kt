/*
 * Keeps every cart error except those whose isPwpMoreThanOneError() check returns true.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object NotPwpMultiErrorFilter : kotlin.jvm.functions.Function1<CartErrorResponse, Boolean> {
    operator override fun invoke(error: CartErrorResponse): Boolean {
        return !error.isPwpMoreThanOneError()
    }
}

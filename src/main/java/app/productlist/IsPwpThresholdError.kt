/*
 * Predicate that returns the cart error's own isPwpThresholdError result unchanged;
 * NotPwpThresholdError returns the opposite for the same input.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import kotlin.jvm.internal.Lambda

object IsPwpThresholdError : Lambda<Boolean>(1), Function1<CartErrorResponse, Boolean> {

    override fun invoke(cartErrorResponse: CartErrorResponse): Boolean {
        return cartErrorResponse.isPwpThresholdError()
    }
}

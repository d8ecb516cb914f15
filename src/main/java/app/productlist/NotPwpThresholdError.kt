package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import kotlin.jvm.internal.Lambda

object NotPwpThresholdError : Lambda<Boolean>(1), Function1<CartErrorResponse, Boolean> {

    override fun invoke(cartErrorResponse: CartErrorResponse): Boolean {
        // Exact negation of IsPwpThresholdError, so each error satisfies exactly one of the two.
        return !cartErrorResponse.isPwpThresholdError()
    }
}

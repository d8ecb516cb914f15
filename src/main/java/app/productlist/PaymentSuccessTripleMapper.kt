package app.productlist

import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.app.PaymentResult

/**
 * Maps Triple<Option, PaymentResult, Boolean>
 * to Triple<Option, PaymentResult.Success, Boolean>.
 */
object PaymentSuccessTripleMapper : (Triple<Option<out Any?>?, PaymentResult, Boolean>) -> Triple<Option<out Any?>?, PaymentResult.Success, Boolean> {
    override fun invoke(it: Triple<Option<out Any?>?, PaymentResult, Boolean>): Triple<Option<out Any?>?, PaymentResult.Success, Boolean> {
        val (orderResponse, result, isGuest) = it
        // Unchecked cast: any PaymentResult other than Success throws ClassCastException, so
        // inputs must already be Success.
        return Triple(orderResponse, result as PaymentResult.Success, isGuest)
    }
}

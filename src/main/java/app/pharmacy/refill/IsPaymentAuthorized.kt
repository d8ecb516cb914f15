package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

/**
 * Tells whether a payment result's code equals authorized; every other code yields false.
 */
object IsPaymentAuthorized : (HppResult) -> Boolean {
    override fun invoke(hppResult: HppResult): Boolean =
        hppResult.resultCode == HppResult.PaymentResultCode.authorized
}

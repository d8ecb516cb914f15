/*
 * True for any payment result whose code is anything other than authorized.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

class NotAuthorizedPredicate : Function1<HppResult, Boolean> {
    override fun invoke(p1: HppResult) = p1.resultCode != HppResult.PaymentResultCode.authorized
}

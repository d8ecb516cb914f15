/*
 * True only when the HppResult's result code is the error payment result code.
 */
package app.productlist

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

object PaymentErrorPredicate : (HppResult) -> Boolean {
    override fun invoke(hppResult: HppResult) = hppResult.resultCode == HppResult.PaymentResultCode.error
}

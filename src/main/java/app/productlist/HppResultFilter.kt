package app.productlist

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

/** Only an authorized card goes on to be added; declined, pending and failed results don't. */
object HppResultFilter : (HppResult) -> Boolean {
    override fun invoke(result: HppResult): Boolean = result.resultCode == HppResult.PaymentResultCode.authorized
}

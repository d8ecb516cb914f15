/*
 * Returns true only when the HppResult's result code is authorized; any other code gives false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

object PaymentAuthorizedCheck : (HppResult) -> Boolean {
    override fun invoke(result: HppResult): Boolean = result.resultCode == HppResult.PaymentResultCode.authorized
}

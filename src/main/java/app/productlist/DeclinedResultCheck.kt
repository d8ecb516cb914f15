/*
 * Tests whether an HppResult's code is declined; every other code gives false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

object DeclinedResultCheck : (HppResult) -> Boolean {
    override fun invoke(result: HppResult): Boolean =
            result.resultCode == HppResult.PaymentResultCode.declined
}

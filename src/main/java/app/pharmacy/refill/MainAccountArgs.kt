package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

/** A payment page's result that took no card (declined, pending or failed). */
object MainAccountArgs : (HppResult) -> Boolean {
    override fun invoke(result: HppResult): Boolean = !IsPaymentAuthorized(result)
}

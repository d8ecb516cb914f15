/*
 * Casts each received value to an HppResult and emits it on the payment view model's hppResult
 * state stream. Other types throw ClassCastException.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

class GlobalPaymentResultObserver(private val fragment: AddGlobalPaymentStepTwoFragment) : Lambda<Unit>(
    1
), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val p = p1 as HppResult
        fragment.paymentViewModel.state.hppResult.emit(p)
    }
}

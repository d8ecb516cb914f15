/*
 * Signals step two of adding a global payment by emitting Unit on the payment view model's
 * stepTwoEvent.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import kotlin.jvm.internal.Lambda

class GlobalPaymentStepTwoLambda(val globalPaymentFragment: AddGlobalPaymentStepTwoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        globalPaymentFragment.paymentViewModel.state.stepTwoEvent.emit(Unit)
    }
}

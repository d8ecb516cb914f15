package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class GlobalPaymentStepTwoRetryEmitter(
        private val fragment: AddGlobalPaymentStepTwoFragment
) : () -> Unit {
    override fun invoke() {
        // Retry is sent through the payment view model's inputs, not a fragment-level model.
        fragment.getPaymentViewModel().getInputs().onRetry.emit(Unit)
    }
}

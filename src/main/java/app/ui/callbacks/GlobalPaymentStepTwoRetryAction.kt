package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

class GlobalPaymentStepTwoRetryAction(
    private val fragment: AddGlobalPaymentStepTwoFragment
) : Function0<Unit> {
    /**
     * Each call emits one Unit on the view model's retry event.
     */
    override fun invoke() {
        fragment.paymentViewModel.events().retry.emit(Unit)
    }
}

package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment

/**
 * Completes the payment and finishes the hosting activity.
 */
internal class GlobalPaymentStepTwoCompletionHandler(private val fragment: AddGlobalPaymentStepTwoFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The payment is completed before finishing. requireActivity throws if the fragment is
        // detached.
        fragment.completePayment()
        fragment.requireActivity().finish()
    }
}

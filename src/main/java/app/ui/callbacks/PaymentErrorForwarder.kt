/*
 * Forwards each optional payment page error, unchanged, into the payment view model's hppError
 * state on the second add-payment step.
 */
package app.ui.callbacks

import app.di5.Option
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddGlobalPaymentStepTwoFragment
import com.realexpayments.hpp.HPPError

class PaymentErrorForwarder(
    private val fragment: AddGlobalPaymentStepTwoFragment
) : (Option<HPPError>) -> Unit {

    override fun invoke(error: Option<HPPError>) {
        fragment.paymentViewModel.state.hppError.emit(error)
    }
}

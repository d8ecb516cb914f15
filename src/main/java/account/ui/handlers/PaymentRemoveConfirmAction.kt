package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment
import payment.PaymentInformationViewModel

/**
 * Used as the confirm dialog's positive callback; sends the token captured when the dialog opened.
 */
class PaymentRemoveConfirmAction(
    val fragment: PaymentInformationFragment,
    val token: String,
) : Function0<Unit> {

    override fun invoke() {
        (fragment.viewModel.value as PaymentInformationViewModel).inputs.remove.send(token)
    }
}

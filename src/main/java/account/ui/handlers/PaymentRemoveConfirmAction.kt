/*
 * Sends the stored payment token to the view model's confirmDelete input when invoked.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment


class PaymentRemoveConfirmAction(
    val fragment: PaymentInformationFragment,
    val token: String,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.inputs.confirmDelete.send(token)
    }
}

/*
 * Shows the payment removal success dialog with default settings when invoked.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment

class PaymentRemoveSuccessHandler(
    val fragment : PaymentInformationFragment
) : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Unit) {
        // If the fragment has no context, as when it is detached, the dialog is skipped silently
        // instead of throwing.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.account_payment_remove_success_title,
                message = R.string.account_payment_remove_success_message,
                positiveButtonMessage = R.string.account_payment_remove_success_cta
            )
        }
    }
}

/*
 * Shows an alert when removing a payment method fails, using the payment-removal title, message
 * and call-to-action strings.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment

internal class PaymentRemoveErrorHandler(private val fragment: PaymentInformationFragment) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // context is null when the fragment is not attached, and then no dialog is shown.
        fragment.context?.apply {
            AlertDialogs.showAlertDialogWithDefaults(
                this,
                R.string.account_payment_remove_error_title,
                R.string.account_payment_remove_error_message,
                R.string.account_payment_remove_error_cta
            )
        }
    }
}

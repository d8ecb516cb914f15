/*
 * Shows an alert with the mobile-number error title and message when editing the text-message
 * phone number fails; unlike the payment-removal handler, it passes no button text.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment

internal class PhoneNumberErrorHandler(private val fragment: EditTextMessagePhoneNumberFragment) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Skipped when the fragment has no context.
        fragment.context?.apply {
            AlertDialogs.showAlertDialogWithDefaults(
                this,
                R.string.pharmacy_account_edit_mobile_number_error_modal_title,
                R.string.pharmacy_account_edit_mobile_number_error_modal_message
            )
        }
    }
}

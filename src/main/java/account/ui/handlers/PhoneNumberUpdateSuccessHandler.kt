/*
 * Shows the mobile number update success dialog, whose positive button runs a
 * PhoneNumberEditHandler for the same fragment.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment

class PhoneNumberUpdateSuccessHandler(
      val fragment : EditTextMessagePhoneNumberFragment
) : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Unit) {
        // A null context, as on a detached fragment, skips the dialog, so neither the dialog nor
        // its positive handler runs.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.pharmacy_account_edit_mobile_number_success_modal_title,
                message = R.string.pharmacy_account_edit_mobile_number_success_modal_message,
                onPositiveClick = PhoneNumberEditHandler(fragment)
            )
        }
    }
}

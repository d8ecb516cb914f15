/*
 * Shows the error alert for removing automatic payments, with only a title and a message.
 */
package account.ui.handlers

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class RemovePaymentsErrorDialog(private val fragment: PharmacyAutomaticPaymentFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // requireContext throws IllegalStateException if the fragment is detached, so this must
        // run while the fragment is attached.
        val context = fragment.requireContext()
        context.showAlertDialogWithDefaults(
            title = R.string.pharmacy_autopay_manage_remove_payments_error_title,
            message = R.string.pharmacy_autopay_manage_remove_payments_error_message
        )
    }
}

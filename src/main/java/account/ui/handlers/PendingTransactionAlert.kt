/*
 * Shows a title-and-message alert warning of a pending pharmacy transaction, using the default
 * button setup.
 */
package account.ui.handlers

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class PendingTransactionAlert(private val fragment: PharmacyAutomaticPaymentFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // requireContext throws if the fragment is detached, unlike the null-skipping context
        // calls in sibling handlers.
        fragment.requireContext().showAlertDialogWithDefaults(
            title = R.string.pharmacy_account_pending_transaction_alert_title,
            message = R.string.pharmacy_account_pending_transaction_alert_message
        )
    }
}

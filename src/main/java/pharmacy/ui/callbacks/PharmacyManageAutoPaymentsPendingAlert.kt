/*
 * Ignores its Unit argument and shows an alert about pending auto-payment transactions, using the
 * title and message resources with the dialog helper's defaults.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment

class PharmacyManageAutoPaymentsPendingAlert(private val fragment: PharmacyManageAutoPaymentsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A fragment that is not attached has a null context, and the alert is then skipped.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                    it,
                    R.string.pharmacy_autopay_accounts_pending_transaction_alert_title,
                    R.string.pharmacy_autopay_accounts_pending_transaction_alert_message
            )
        }
    }
}

/*
 * Turns a Unit event into a confirmation alert on the automatic payment fragment; the alert's
 * remove action is an AutopayRemoveConfirmAction built for the same fragment.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

/**
 * Asks for confirmation before removing the automatic payments.
 */
class AutopayRemoveDialog(private val fragment: PharmacyAutomaticPaymentFragment) : (Unit) -> Unit {
    override fun invoke(_ignored: Unit) {
        val context = fragment.requireContext()
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached.
        AlertDialogs.showAlertDialogWithDefaults(context, R.string.pharmacy_autopay_manage_remove_payments_title, R.string.pharmacy_autopay_manage_remove_payments_message, R.string.pharmacy_autopay_remove_payment_alert_remove_cta, R.string.pharmacy_autopay_remove_payment_alert_cancel_cta, AutopayRemoveConfirmAction(fragment))
    }
}

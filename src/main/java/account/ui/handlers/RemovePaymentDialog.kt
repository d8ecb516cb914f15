/*
 * Asks the user to confirm removing payments, with remove and cancel buttons, and passes
 * PharmacyAccountRefreshAction for the fragment as the click action. The context comes from the
 * given view, while the fragment is used only to build that action.
 */
package account.ui.handlers

import android.view.View
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class RemovePaymentDialog(val view: View, val fragment: PharmacyAccountFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(
            view.context,
            R.string.pharmacy_autopay_manage_remove_payments_title,
            R.string.pharmacy_autopay_manage_remove_payments_message,
            R.string.pharmacy_autopay_remove_payment_alert_remove_cta,
            R.string.pharmacy_autopay_remove_payment_alert_cancel_cta,
            PharmacyAccountRefreshAction(fragment)
        )
    }
}

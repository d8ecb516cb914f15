/*
 * Shows the payment removal error alert in the view's context, with only a title and a message, so
 * the helper's default buttons apply.
 */
package account.ui.handlers

import android.view.View
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R

class RemovePaymentErrorDialog(val view: View) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(
            view.context,
            R.string.pharmacy_autopay_manage_remove_payments_error_title,
            R.string.pharmacy_autopay_manage_remove_payments_error_message
        )
    }
}

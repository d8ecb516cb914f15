/*
 * Shows the auto-refill enabled success alert in the view's context, with its title, body and
 * button texts taken from resources and the helper's defaults for the rest.
 */
package account.ui.handlers

import android.view.View
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R

class AutoRefillSuccessDialog(val view: View) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(
            view.context,
            R.string.pharmacy_account_auto_refill_modal_success_title,
            R.string.pharmacy_account_auto_refill_modal_enable_success_content,
            R.string.pharmacy_account_auto_refill_modal_success_cta
        )
    }
}

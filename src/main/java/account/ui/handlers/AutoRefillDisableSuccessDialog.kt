package account.ui.handlers

import android.view.View

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R

/**
 * Takes a Unit event with no data and shows the auto-refill alert with default styling, using the
 * disable-success body text.
 */
class AutoRefillDisableSuccessDialog(private val view: View) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        // show success dialog
        val context = view.context
        AlertDialogs.showAlertDialogWithDefaults(
            context,
            R.string.pharmacy_account_auto_refill_modal_success_title,
            R.string.pharmacy_account_auto_refill_modal_disable_success_content,
            R.string.pharmacy_account_auto_refill_modal_success_cta
        )
    }

}

/*
 * Shows the error alert for a failed auto payment save on the manage auto payments screen. The
 * title, message and positive button label come from string resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import app.ui.helpers.AlertDialogs

class AutoPaymentSaveErrorDialog(private val fragment: PharmacyManageAutoPaymentsFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // The dialog is skipped when the fragment's context is null.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context = context,
                title = R.string.pharmacy_autopay_accounts_save_error_title,
                message = R.string.pharmacy_autopay_accounts_save_error_message,
                positiveButtonMessage = R.string.pharmacy_autopay_accounts_save_error_cta
            )
        }
    }
}

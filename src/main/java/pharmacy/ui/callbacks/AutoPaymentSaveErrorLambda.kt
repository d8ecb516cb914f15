/*
 * Shows the autopay accounts save-error alert when invoked with Unit, taking its title, message
 * and button text from string resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment
import kotlin.jvm.internal.Lambda

class AutoPaymentSaveErrorLambda(val autoPaymentFragment: PharmacyAutoPaymentStepThreeFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // A detached fragment has a null context, so the safe call skips the dialog and the error
        // is never shown.
        autoPaymentFragment.context?.showAlertDialogWithDefaults(
                title = R.string.pharmacy_autopay_accounts_save_error_title,
                message = R.string.pharmacy_autopay_accounts_save_error_message,
                positiveButtonMessage = R.string.pharmacy_autopay_accounts_save_error_cta
        )
    }
}

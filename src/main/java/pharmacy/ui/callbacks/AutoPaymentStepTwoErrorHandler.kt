/*
 * On each Unit event, shows a default alert built from the add card error title and the accounts
 * save error message and call to action.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import app.ui.helpers.showAlertDialogWithDefaults

class AutoPaymentStepTwoErrorHandler(
    private val fragment: PharmacyAutoPaymentStepTwoFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // If the fragment has no context, the safe call skips the dialog instead of throwing.
        fragment.context?.showAlertDialogWithDefaults(
            R.string.pharmacy_autopay_payment_add_card_error_title,
            R.string.pharmacy_autopay_accounts_save_error_message,
            R.string.pharmacy_autopay_accounts_save_error_cta
        )
    }
}

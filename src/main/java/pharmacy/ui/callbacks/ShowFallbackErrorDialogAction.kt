/*
 * Shows a general error alert on the verification search screen when the fallback path fails. The
 * title, body and OK button text come from string resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.ui.helpers.showAlertDialogWithDefaults

class ShowFallbackErrorDialogAction(
    private val searchFragment: PharmacyVerificationStepTwoSearchFragment
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // Without an attached context the dialog is skipped silently, and nothing is retried
        // later.
        searchFragment.context?.let { context ->
            context.showAlertDialogWithDefaults(
                title = R.string.pharmacy_account_verification_step_two_fallback_error_general_title,
                message = R.string.pharmacy_account_verification_step_two_fallback_error_general_body,
                positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
            )
        }
    }
}

/*
 * A Unit callback for the patient search in the second verification step. It shows a fixed dialog
 * whose title, body and dismiss button text come from string resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

/** Shows the inactive patient dialog while the fragment is attached. */
internal class PatientInactiveDialogLambda(private val fragment: PharmacyVerificationStepTwoSearchFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // When the fragment has no context, no dialog is shown and the call does nothing.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it, title = R.string.pharmacy_account_verification_step2_patient_inactive_title,
                message = R.string.pharmacy_account_verification_step2_patient_inactive_body,
                positiveButtonMessage = R.string.pharmacy_account_verification_step2_dismiss_cta
            )
        }
    }
}

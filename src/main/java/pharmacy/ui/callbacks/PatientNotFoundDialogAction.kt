/*
 * Shows the patient-not-found alert for the verification fallback screen, with string resources
 * for the title, body and both buttons. The Unit argument carries no data; the call itself is the
 * signal.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class PatientNotFoundDialogAction(private val fragment: PharmacyVerificationStepTwoFallbackFragment) :
    Function1<Unit, Unit> {

    override fun invoke(value: Unit) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // action must only run while the fragment is attached.
        with(fragment.requireContext()) {
            // Call runs VerificationStepTwoRetryAction; the dismiss button has no action attached.
            showAlertDialogWithDefaults(
                context = this,
                title = R.string.pharmacy_account_verification_step2_patient_not_found_title,
                message = R.string.pharmacy_account_verification_step2_patient_not_found_body,
                positiveButtonMessage = R.string.pharmacy_account_verification_step2_call_cta,
                negativeButtonMessage = R.string.pharmacy_account_verification_step2_dismiss_cta,
                onPositiveClick = VerificationStepTwoRetryAction(fragment),
                onNegativeClick = null
            )
        }
    }
}

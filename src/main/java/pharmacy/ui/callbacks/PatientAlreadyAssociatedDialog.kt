/*
 * Shows the already-associated-patient alert when invoked, using the step-two fallback fragment's
 * context.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

/**
 * Callback that shows the alert for a patient who is already associated
 */
internal class PatientAlreadyAssociatedDialog(
    private val fragment: PharmacyVerificationStepTwoFallbackFragment,
) : ((Unit) -> Unit) {
    override fun invoke(value: Unit) {
        // Passes the title, body and OK button string resources; requireContext throws if the
        // fragment is not attached when this fires.
        AlertDialogs.showAlertDialogWithDefaults(
            fragment.requireContext(),
            R.string.pharmacy_account_verification_step2_patient_already_associated_title,
            R.string.pharmacy_account_verification_step2_patient_already_associated_body,
            R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

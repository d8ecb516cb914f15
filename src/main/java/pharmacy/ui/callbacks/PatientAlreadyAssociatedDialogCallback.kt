/*
 * Tells the user, through a dialog on the step two search fragment, that the patient is already
 * associated, using title, body and OK button resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class PatientAlreadyAssociatedDialogCallback(private val fragment: PharmacyVerificationStepTwoSearchFragment) :
    (Unit) -> Unit {
    /**
     * Tells the user that the patient is already associated with an account
     */
    override fun invoke(p1: Unit) {
        // The dialog is skipped entirely when the fragment has no context, for example after it is
        // detached.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                it,
                R.string.pharmacy_account_verification_step2_patient_already_associated_title,
                R.string.pharmacy_account_verification_step2_patient_already_associated_body,
                R.string.pharmacy_account_verification_step2_ok_cta
            )
        }
    }
}

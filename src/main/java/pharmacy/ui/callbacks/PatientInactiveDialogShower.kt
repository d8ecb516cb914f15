/*
 * Ignores its Unit argument and shows an alert built by AlertDialogs with its defaults, using the
 * step two patient-inactive title and body and a dismiss label.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment
import app.ui.helpers.AlertDialogs

class PatientInactiveDialogShower(val receiver: PharmacyVerificationStepTwoFallbackFragment) : (Unit) -> Unit {
    override fun invoke(unit: kotlin.Unit) {
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        val context = receiver.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            context,
            R.string.pharmacy_account_verification_step2_patient_inactive_title,
            R.string.pharmacy_account_verification_step2_patient_inactive_body,
            R.string.pharmacy_account_verification_step2_dismiss_cta
        )
    }
}

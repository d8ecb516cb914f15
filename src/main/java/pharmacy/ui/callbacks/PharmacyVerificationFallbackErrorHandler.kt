/*
 * Shows a general error alert with an OK label on the fallback verification screen whenever an
 * error signal arrives.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment
import kotlin.jvm.internal.Lambda

class PharmacyVerificationFallbackErrorHandler(
    val fragment: PharmacyVerificationStepTwoFallbackFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // handler must only run while the fragment is attached.
        AlertDialogs.showAlertDialogWithDefaults(
            this.fragment.requireContext(),
            R.string.pharmacy_account_verification_step_two_fallback_error_general_title,
            R.string.pharmacy_account_verification_step_two_fallback_error_general_body,
            R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

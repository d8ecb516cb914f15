package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

/**
 * Shows a dialog on [PharmacyVerificationStepTwoFallbackFragment] telling that the store is
 * already associated.
 *
 * @param fragment The fragment that shows the dialog.
 */
class PharmacyAlreadyAssociatedObserver(
    private val fragment: PharmacyVerificationStepTwoFallbackFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Throws IllegalStateException if the fragment is detached; there is no null-context guard
        // here.
        val context = fragment.requireContext()
        // Title, body and button are passed as resource ids, not resolved strings.
        AlertDialogs.showAlertDialogWithDefaults(
            context = context,
            title = R.string.pharmacy_account_verification_step2_store_already_associated_title,
            message = R.string.pharmacy_account_verification_step2_store_already_associated_body,
            positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

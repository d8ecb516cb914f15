/*
 * Tells the user that the pharmacy is not supported for fallback verification, through a default
 * dialog with title, body and OK label resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class PharmacyVerificationFallbackNotSupportedHandler(private val fragment: PharmacyVerificationStepTwoFallbackFragment) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the handlers that skip the dialog through context?.let.
        val ctx = fragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            ctx,
            R.string.pharmacy_account_verification_step2_pharmacy_not_supported_title,
            R.string.pharmacy_account_verification_step2_pharmacy_not_supported_body,
            R.string.pharmacy_account_verification_step2_ok_cta
        )
    }

}

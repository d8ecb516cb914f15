/*
 * Shows the already-verified alert for the verification step-two search screen, with its own
 * title, body and OK button text.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class PharmacyVerificationAlreadyVerifiedAlert(private val fragment: PharmacyVerificationStepTwoSearchFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Named arguments send the body, title and button resources to the right parameters
        // whatever their order here. Nothing is shown if the fragment has no context.
        fragment.context?.let { context: Context ->
            AlertDialogs.showAlertDialogWithDefaults(context,
                    message = R.string.pharmacy_account_verification_step2_already_verified_body,
                    title = R.string.pharmacy_account_verification_step2_already_verified_title,
                    positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta)
        }
    }
}

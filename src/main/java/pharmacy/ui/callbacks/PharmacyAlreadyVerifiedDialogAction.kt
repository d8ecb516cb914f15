/*
 * Callback that ignores its Unit argument and shows an alert dialog saying the pharmacy account is
 * already verified, with an OK positive button.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment
import kotlin.jvm.internal.Lambda
import app.ui.helpers.showAlertDialogWithDefaults

internal class PharmacyAlreadyVerifiedDialogAction(
    private val fragment: PharmacyVerificationStepTwoFallbackFragment
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // requireContext throws if the fragment is not attached, so invoke this only while the
        // fragment is attached.
        fragment.requireContext().showAlertDialogWithDefaults(
            title = R.string.pharmacy_account_verification_step2_already_verified_title,
            message = R.string.pharmacy_account_verification_step2_already_verified_body,
            positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

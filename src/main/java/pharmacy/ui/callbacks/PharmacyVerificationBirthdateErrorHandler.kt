/*
 * Shows the invalid-birthdate alert with a single OK label when step two of verification rejects
 * the date of birth.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import kotlin.jvm.internal.Lambda

class PharmacyVerificationBirthdateErrorHandler(
    val fragment: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // This handler does nothing when the fragment has no context, unlike the fallback handler,
        // which requires one.
        fragment.context?.let { context ->
                AlertDialogs.showAlertDialogWithDefaults(
                    context,
                    R.string.pharmacy_account_verification_step2_birthdateinvalid_title,
                    R.string.pharmacy_account_verification_step2_birthdateinvalid_body,
                    R.string.pharmacy_account_verification_step2_ok_cta
                )
        }
    }
}

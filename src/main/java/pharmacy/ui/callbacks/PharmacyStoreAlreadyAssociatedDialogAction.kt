/*
 * Unit callback that uses an alert with only an OK button to report, during verification step two,
 * that the store is already associated.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class PharmacyStoreAlreadyAssociatedDialogAction(private val fragment: PharmacyVerificationStepTwoSearchFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Only a title, a message and a positive button are given, so the helper's other
        // parameters keep their default values. No dialog appears when the fragment has no
        // context.
        fragment.context?.showAlertDialogWithDefaults(
            title = R.string.pharmacy_account_verification_step2_store_already_associated_title,
            message = R.string.pharmacy_account_verification_step2_store_already_associated_body,
            positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

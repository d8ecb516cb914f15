/*
 * Shows the store-not-valid alert on the step two search screen of pharmacy verification. It uses
 * the same call and dismiss labels as the unable-to-verify dialog, with its own title and body.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.ui.helpers.AlertDialogs

class StoreNotValidDialog(private val fragment: PharmacyVerificationStepTwoSearchFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // The dialog is skipped without a context. The positive button runs
        // PharmacyStoreCallAction with this fragment.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                title = R.string.pharmacy_account_verification_step2_store_not_valid_title,
                message = R.string.pharmacy_account_verification_step2_store_not_valid_body,
                positiveButtonMessage = R.string.pharmacy_account_verification_step2_call_cta,
                negativeButtonMessage = R.string.pharmacy_account_verification_step2_dismiss_cta,
                onPositiveClick = PharmacyStoreCallAction(fragment)
            )
        }
    }
}

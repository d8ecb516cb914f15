/*
 * Shows the unable-to-verify alert on the step two search screen of pharmacy account verification.
 * The alert has call and dismiss buttons taken from the step two string resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.ui.helpers.AlertDialogs

class SearchUnableToVerifyDialog(private val fragment: PharmacyVerificationStepTwoSearchFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // Nothing is shown without a context. Otherwise the call button runs
        // PharmacyStoreCallAction, built with this fragment.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                title = R.string.pharmacy_account_verification_step2_unable_to_verify_title,
                message = R.string.pharmacy_account_verification_step2_unable_to_verify_body,
                positiveButtonMessage = R.string.pharmacy_account_verification_step2_call_cta,
                negativeButtonMessage = R.string.pharmacy_account_verification_step2_dismiss_cta,
                onPositiveClick = PharmacyStoreCallAction(fragment)
            )
        }
    }
}

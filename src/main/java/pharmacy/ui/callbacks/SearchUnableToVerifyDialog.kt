package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.ui.helpers.AlertDialogs

class SearchUnableToVerifyDialog(private val fragment: PharmacyVerificationStepTwoSearchFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                messageResId = R.string.pharmacy_account_verification_step2_unable_to_verify_title,
                detailsResId = R.string.pharmacy_account_verification_step2_unable_to_verify_body,
                okResId = R.string.pharmacy_account_verification_step2_call_cta,
                noResId = R.string.pharmacy_account_verification_step2_dismiss_cta,
                okAction = UnableToVerifyCallAction(fragment)
            )
        }
    }
}

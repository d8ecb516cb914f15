/*
 * When invoked, shows an alert during step two of account verification saying the chosen pharmacy
 * is not supported, with one OK button.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.ui.helpers.AlertDialogs

class PharmacyNotSupportedHandler(
  public val fragment: PharmacyVerificationStepTwoSearchFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // Nothing is shown when the fragment has no context; the trailing nulls fill the remaining
    // dialog parameters.
    fragment.context?.let { context ->
      AlertDialogs.showAlertDialogWithDefaults(
          context, R.string.pharmacy_account_verification_step2_pharmacy_not_supported_title,
          R.string.pharmacy_account_verification_step2_pharmacy_not_supported_body,
          R.string.pharmacy_account_verification_step2_ok_cta, null, null, null
      )
    }
  }
}

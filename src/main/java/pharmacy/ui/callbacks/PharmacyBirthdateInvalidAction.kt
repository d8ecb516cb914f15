/*
 * Reacts to a birth date rejection event by opening a default alert with fixed title, body and
 * button strings from the verification step two resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment
import kotlin.jvm.internal.Lambda

// Shows the invalid birth date dialog
internal class PharmacyBirthdateInvalidAction(val fragment : PharmacyVerificationStepTwoFallbackFragment) : Lambda<Unit>(1), Function1<Unit?, Unit> {
  override fun invoke(it : Unit?) : Unit {
    it as Unit
    with(fragment) {
      // requireContext throws if the fragment is detached when the event arrives.
      AlertDialogs.showAlertDialogWithDefaults(requireContext(), R.string.pharmacy_account_verification_step2_birthdateinvalid_title, R.string.pharmacy_account_verification_step2_birthdateinvalid_body, R.string.pharmacy_account_verification_step2_ok_cta)
    }
  }
}

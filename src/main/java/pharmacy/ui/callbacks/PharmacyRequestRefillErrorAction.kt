/*
 * On a refill error event, opens a generic error alert with an OK button and a retry button whose
 * handler is built around the same fragment.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import kotlin.jvm.internal.Lambda

// Shows the refill error dialog with a retry option
internal class PharmacyRequestRefillErrorAction(val fragment : PharmacyRequestRefillPickUpFragment) : Lambda<Unit>(1), Function1<Unit?, Unit> {
  override fun invoke(it : Unit?) : Unit {
    it as Unit
    with(fragment) {
      // requireContext throws if the fragment is detached; a new retry handler is created for each
      // dialog shown.
      AlertDialogs.showAlertDialogWithDefaults(requireContext(), R.string.review_error_generic_title, R.string.review_error_stp_error, R.string.pharmacy_account_verification_step2_ok_cta, R.string.review_error_generic_retry_cta, null, PharmacyRequestRefillPickUpRefreshHandler(fragment))
    }
  }
}

/*
 * When invoked with Unit, shows the refill request's birthdate error dialog with a single OK
 * button.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import app.ui.helpers.AlertDialogs

class BirthdateErrorHandler(
  public val fragment: RequestRefillStepThreeFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // Nothing is shown if the fragment has no context; the three trailing nulls are passed for the
    // remaining dialog parameters.
    fragment.context?.let { context ->
      AlertDialogs.showAlertDialogWithDefaults(
          context, R.string.pharmacy_request_refill_error_title_birthdate,
          R.string.pharmacy_request_refill_error_body_birthdate,
          R.string.pharmacy_request_refill_error_ok_cta, null, null, null
      )
    }
  }
}

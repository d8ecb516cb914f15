/*
 * When invoked, shows the error dialog for a refill request that has already been filled, with one
 * OK button.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import app.ui.helpers.AlertDialogs

class RefillFilledErrorHandler(
  public val fragment: RequestRefillStepThreeFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // Does nothing if the fragment has no context; the three nulls are passed for the remaining
    // dialog parameters.
    fragment.context?.let { context ->
      AlertDialogs.showAlertDialogWithDefaults(
          context, R.string.pharmacy_request_refill_error_title_request_filled,
          R.string.pharmacy_request_refill_error_body_request_filled,
          R.string.pharmacy_request_refill_error_ok_cta, null, null, null
      )
    }
  }
}

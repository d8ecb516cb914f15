/*
 * Shows the payment form error dialog on step two of auto payment setup. Its positive button runs
 * a PharmacyAutoPaymentStepTwoRefresher bound to the same fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import app.ui.helpers.AlertDialogs

class PharmacyAutoPaymentErrorHandler(
  public val fragment: PharmacyAutoPaymentStepTwoFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // Title and message are read inside this block, so fragment.getString only runs once the
    // fragment has a context.
    fragment.context?.let { context ->
      AlertDialogs.showSimpleDialog(
          context = context,
          title = fragment.getString(R.string.drx_payment_form_error_title),
          message = fragment.getString(R.string.drx_payment_form_error_message),
          positiveButtonMessage = R.string.drx_payment_form_error_cta,
          onPositiveClick = PharmacyAutoPaymentStepTwoRefresher(fragment)
      )
    }
  }
}

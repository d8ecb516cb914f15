/*
 * When invoked with true, shows the prescriptions error dialog with the helper's default buttons.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import app.ui.helpers.AlertDialogs

class MyPrescriptionsErrorHandler(
        public val fragment: MyPrescriptionsFragment,
    ) : Function1<Boolean, Unit> {
  public override fun invoke(isError: Boolean) {
    // A false value does nothing, and nothing is shown if the fragment has no context.
    if (isError) {
      fragment.context?.let { context ->
        AlertDialogs.showAlertDialogWithDefaults(
            context, R.string.my_prescriptions_error_title,
            R.string.my_prescriptions_error_details,
        )
      }
    }
  }
}

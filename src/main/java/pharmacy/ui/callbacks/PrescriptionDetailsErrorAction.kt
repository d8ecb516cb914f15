/*
 * Turns an error event into a default alert with the prescription detail error title and body,
 * passing only those two strings.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import kotlin.jvm.internal.Lambda

// Shows the prescription details error dialog while the fragment is attached
internal class PrescriptionDetailsErrorAction(val fragment: PrescriptionDetailsFragment) : Lambda<Unit>(1), Function1<Unit?, Unit> {
  override fun invoke(it: Unit?): Unit {
    it as Unit
    with(fragment) {

      // With no context the event is dropped silently, whereas requireContext would throw.
      context?.let {
        AlertDialogs.showAlertDialogWithDefaults(
          it,
          R.string.pharmacy_prescription_detail_error_title,
          R.string.pharmacy_prescription_detail_error_details
        )
      }
    }
  }
}

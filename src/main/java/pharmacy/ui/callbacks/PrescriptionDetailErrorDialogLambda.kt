/*
 * A Unit callback that shows the prescription detail error dialog, with its title and details text
 * taken from string resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

/** Shows the prescription detail error dialog while the fragment is attached. */
internal class PrescriptionDetailErrorDialogLambda(private val fragment: MyPrescriptionsFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // If the fragment has no context, nothing is shown.
        fragment.context?.let {
            // No positive button text is passed, so the helper's default value for that parameter
            // is used.
            AlertDialogs.showAlertDialogWithDefaults(
                context = it, title = R.string.pharmacy_prescription_detail_error_title,
                message = R.string.pharmacy_prescription_detail_error_details,
            )
        }
    }
}

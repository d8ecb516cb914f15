/*
 * Reports the result of a prescription details request in an alert: success shows a confirmation
 * whose positive click runs RefreshPrescriptionDetailsAction on the same fragment, and failure
 * shows an error.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import app.ui.helpers.showAlertDialogWithDefaults
import kotlin.jvm.internal.Lambda

class PrescriptionDetailsResultLambda(val detailsFragment: PrescriptionDetailsFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
                // Only the success dialog passes a click action; the error dialog below sets only
                // its title and message.
                detailsFragment.context?.showAlertDialogWithDefaults(
                        title = R.string.pharmacy_prescription_detail_success_title,
                        message = R.string.pharmacy_prescription_detail_success_detail,
                        onPositiveClick = RefreshPrescriptionDetailsAction(detailsFragment)
                )
        } else {
            // In either branch, a null context means no dialog is shown.
            detailsFragment.context?.showAlertDialogWithDefaults(
                    title = R.string.pharmacy_prescription_detail_error_title,
                    message = R.string.pharmacy_prescription_detail_error_details)
        }
    }
}

/*
 * Shows the alert that an auto payment could not be removed. It is called with Unit and uses the
 * store details fragment's context with the title and details string resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import app.ui.helpers.AlertDialogs

class AutoPaymentRemoveErrorDialog(private val fragment: MyPrescriptionsStoreDetailsFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // If the fragment has no context, for example when it is detached, no dialog is shown.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.pharmacy_store_details_unable_to_remove_auto_payment_title,
                R.string.pharmacy_store_details_unable_to_remove_auto_payment_details
            )
        }
    }
}

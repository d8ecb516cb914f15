/*
 * Asks for confirmation before a pharmacy store is removed from the store details screen. It shows
 * a dialog whose remove button runs MyPrescriptionsStoreDetailsLambda for this fragment.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

internal class RemovePharmacyStoreConfirmHandler(
    private val f: MyPrescriptionsStoreDetailsFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(data: Unit) {
        // requireContext throws IllegalStateException when the fragment is detached, instead of
        // skipping the dialog. No action is given for cancel, so that button only closes the
        // dialog.
        showAlertDialogWithDefaults(
            context = f.requireContext(),
            title = R.string.pharmacy_remove_store_confirm_title,
            message = R.string.pharmacy_remove_store_confirm_message,
            positiveButtonText = R.string.pharmacy_alert_remove_button,
            negativeButtonText = R.string.pharmacy_alert_cancel_button,
            positiveAction = MyPrescriptionsStoreDetailsLambda(f)
        )
    }
}

/*
 * A Unit callback that shows an error dialog for a store that could not be removed. Its OK button
 * reuses a string from the account verification step two resources.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

/** Shows the error dialog for a store that could not be removed. */
internal class StoreRemoveErrorDialogLambda(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached, whereas
        // the other dialog callbacks here skip the dialog when context is null.
        AlertDialogs.showAlertDialogWithDefaults(
            context = fragment.requireContext(),
            title = R.string.pharmacy_store_remove_error_title,
            message = R.string.pharmacy_store_remove_error_message,
            positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
        )
    }
}

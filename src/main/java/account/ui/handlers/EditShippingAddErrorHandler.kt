/*
 * Shows an alert dialog with the shipping add-error title and message when invoked; the Unit
 * argument only signals the event.
 */
package account.ui.handlers

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingAddErrorHandler(private val fragment: EditShippingInformationFragment) : (Unit) -> Unit {
    override fun invoke(tooltip: Unit) {
        // No dialog appears when the fragment has no context.
        fragment.context?.showAlertDialogWithDefaults(
                R.string.account_shipping_address_dialog_add_error_title,
                R.string.account_shipping_address_dialog_add_error_message)
    }
}

/*
 * Shows the dialog confirming that a shipping address was added, and its positive button refreshes
 * the fragment.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingSuccessDialogHandler(private val fragment: EditShippingInformationFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // With no context, as when the fragment is detached, nothing is shown and the emission is
        // dropped silently.
        fragment.context?.let {
            AlertDialogs.showAlertDialogWithDefaults(
                context = it,
                title = R.string.account_shipping_address_dialog_add_success_title,
                message = R.string.account_shipping_address_dialog_add_success_message,
                onPositiveClick = fragment::refresh,
            )
        }
    }
}

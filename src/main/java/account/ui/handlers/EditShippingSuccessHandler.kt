/*
 * Shows the shipping address edit success alert with default buttons; its positive click runs
 * EditShippingInformationAction for the fragment.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingSuccessHandler(val fragment: EditShippingInformationFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // When the fragment has no context the alert is skipped and the action never runs.
        fragment.context?.let { ctx ->
            AlertDialogs.showAlertDialogWithDefaults(
                ctx,
                R.string.account_shipping_address_dialog_edit_success_title,
                R.string.account_shipping_address_dialog_edit_success_message,
                onPositiveClick = EditShippingInformationAction(fragment)
            )
        }
    }
}

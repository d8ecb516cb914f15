/*
 * On a Unit event, shows an alert about Quebec shipping addresses on the edit shipping screen,
 * with link and back buttons; its action is a QuebecErrorLinkAction for the same fragment.
 */
package account.ui.handlers

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

/**
 * Shows the error dialog for shipping addresses in Quebec.
 */
class EditShippingQuebecErrorDialog(
    private val fragment: EditShippingInformationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // context is nullable, so a detached fragment silently drops the event and shows no
        // dialog.
        val ctx = fragment.context
        ctx?.let {
            AlertDialogs.showAlertDialogWithDefaults(
            it,
            R.string.account_shipping_address_edit_error_quebec_title,
            R.string.account_shipping_address_edit_error_quebec_message,
            R.string.account_shipping_address_edit_error_quebec_link,
            R.string.account_shipping_address_edit_error_quebec_back,
            QuebecErrorLinkAction(fragment)
        )
        }
    }
}

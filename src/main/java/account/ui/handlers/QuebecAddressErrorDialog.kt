/*
 * Shows the Quebec shipping-address error alert with a title and message. A link button runs
 * QuebecAppLinkAction for this fragment, and a second button goes back.
 */
package account.ui.handlers

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class QuebecAddressErrorDialog(private val fragment: EditShippingInformationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Title and message are passed positionally. If the fragment has no context, nothing is
        // shown.
        fragment.context?.showAlertDialogWithDefaults(
            R.string.account_shipping_address_add_error_quebec_title_with_phx_app,
            R.string.account_shipping_address_add_error_quebec_message_with_phx_app,
            positiveButtonMessage = R.string.account_shipping_address_add_error_phx_link,
            negativeButtonMessage = R.string.account_shipping_address_edit_error_quebec_back,
            onPositiveClick = QuebecAppLinkAction(fragment)
        )
    }
}

/*
 * Shows the shipping address edit-error dialog on the step-one checkout screen each time a Unit
 * signal arrives; with no context attached, nothing is shown.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import app.ui.helpers.showAlertDialogWithDefaults

class CheckoutShippingEditErrorObserver(
    private val fragment: CheckoutStepOneFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.showAlertDialogWithDefaults(
            // Dialog title
            title = R.string.account_shipping_address_dialog_edit_error_title,
            // Dialog Message
            message = R.string.account_shipping_address_dialog_edit_error_message
        )
    }
}

package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

/**
 * A Quebec address was refused while the partner app is not offered: the dialog says so and only
 * goes back to the address selection. Nothing shows while the fragment has no context.
 */
class CheckoutStepOneQuebecErrorAction(private val fragment: CheckoutStepOneFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.showAlertDialogWithDefaults(
            title = R.string.checkout_select_shipping_address_error_quebec_title_with_phx_app,
            message = R.string.checkout_select_shipping_address_error_quebec_message_with_phx_app,
        )
    }
}

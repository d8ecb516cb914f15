package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

/**
 * Shows the Quebec shipping address error dialog, offering to open the partner app
 * or to go back to the address selection.
 *
 * @property fragment CheckoutStepOneFragment instance used for the context and the app launch action
 */
class QuebecAddressErrorHandler(private val fragment: CheckoutStepOneFragment) : (Unit) -> Unit {
    /**
     * When the fragment has no context, for example after it is detached, the error is dropped and
     * no dialog appears.
     */
    override fun invoke(p1: Unit) {
        // PartnerAppLaunchAction keeps the fragment, so the link button can open the partner app
        // from it.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                R.string.checkout_select_shipping_address_error_quebec_title_with_phx_app,
                R.string.checkout_select_shipping_address_error_quebec_message_with_phx_app,
                R.string.checkout_select_shipping_address_error_quebec_phx_link,
                R.string.checkout_select_shipping_address_error_quebec_back,
                PartnerAppLaunchAction(fragment)
            )
        }
    }
}

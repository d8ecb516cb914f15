/*
 * Shows checkout step one's custom-title dialog for a shipping address outside Quebec. The dialog
 * offers a download button and a back button and is given a handler built from the fragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

class ShippingAddressErrorDialog(val fragment: CheckoutStepOneFragment) : Function1<Unit, Unit> {

    override fun invoke(unused: Unit) {
        // With no context there is no dialog. Otherwise all four strings are resolved through the
        // fragment before the alert data is built.
        fragment.context?.let { context ->
            val alert = AlertData(message = fragment.getString(R.string.checkout_select_shipping_address_error_outside_quebec_message), positiveMessage = fragment.getString(R.string.checkout_shipping_address_download_SDM_cta), negativeMessage = fragment.getString(R.string.checkout_select_shipping_address_error_quebec_back), title = fragment.getString(R.string.checkout_select_shipping_address_error_outside_quebec_title))
            val handler = CheckoutStepOneLaunchAppHandler(fragment)
            AlertDialogs.showCustomTitleDialog(context, alert, handler)
        }
    }
}

/*
 * Shows the gift delivery error dialog with a single confirm button. requireContext throws
 * IllegalStateException if the fragment is not attached, unlike the handlers that use the nullable
 * context and skip the dialog.
 */
package app.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment

class GiftOptionsDeliveryErrorHandler(
    private val fragment: GiftOptionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val context = fragment.requireContext()
        context.showAlertDialogWithDefaults(
            title = R.string.checkout_delivery_mode_gift_error_title,
            message = R.string.checkout_delivery_mode_gift_error_details,
            positiveButtonMessage = R.string.checkout_delivery_mode_gift_error_cta
        )
    }
}

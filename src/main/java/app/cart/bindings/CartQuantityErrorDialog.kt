/*
 * Shows an alert for a failed cart-quantity update, with its title and button label from resources
 * and the given message as its body.
 */
package app.cart.bindings

import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartQuantityErrorDialog(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // All arguments are built before the call, so if the fragment is detached, requireContext
        // throws and no dialog appears.
        AlertDialogs.showAlertDialogData(
            fragment.requireContext(),
            AlertData(
                title = fragment.requireContext().getString(R.string.cart_update_entry_quantity_error_title),
                message = message,
                positiveMessage = fragment.requireContext().getString(R.string.cart_update_entry_quantity_error_button),
            ),
        )
    }
}

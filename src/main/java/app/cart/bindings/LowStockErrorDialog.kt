/*
 * Shows the low-stock alert with the product-details low-stock title and message resources
 * whenever a Unit event arrives. No button labels or handlers are passed.
 */
package app.cart.bindings

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class LowStockErrorDialog(private val fragment: CartFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) = AlertDialogs.showAlertDialogWithDefaults(
        fragment.requireContext(),
        title = R.string.product_details_add_low_stock_error_title,
        message = R.string.product_details_add_low_stock_error_message,
    )
}

/*
 * Shows a default alert dialog with the missing-products title and message and the shared okay
 * button text, using the cart fragment's context; the input is ignored and Unit is returned.
 */
package app.cart.bindings

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class PwpMissingProductsErrorDialogHandler(
    private val cartFragment: CartFragment,
) : (Any?) -> Any? {
    override operator fun invoke(unit: Any?): Any? {
        // Must run while the fragment is attached, or requireContext throws IllegalStateException.
        val requireContext = cartFragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            requireContext,
            R.string.cart_product_pwp_missing_products_error_title,
            R.string.cart_product_pwp_missing_products_error_message,
            R.string.cart_product_pwp_checkout_okay_cta,
        )
        return Unit
    }
}

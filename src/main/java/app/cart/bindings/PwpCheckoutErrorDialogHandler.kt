/*
 * Shows a default alert dialog with the same brand title and okay button as
 * PwpBrandErrorDialogHandler, but with the cart checkout error message; the input is ignored and
 * Unit is returned.
 */
package app.cart.bindings

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class PwpCheckoutErrorDialogHandler(
    private val cartFragment: CartFragment,
) : (Any?) -> Any? {
    override operator fun invoke(unit: Any?): Any? {
        // Must run while the fragment is attached, or requireContext throws IllegalStateException.
        val requireContext = cartFragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            requireContext,
            R.string.cart_product_pwp_checkout_brand_title,
            R.string.cart_product_pwp_checkout_error_message,
            R.string.cart_product_pwp_checkout_okay_cta,
        )
        return Unit
    }
}

/*
 * Shows a default alert dialog in the cart fragment's context with the PWP brand title, the
 * product-details brand error message and the okay button text; the input is ignored and Unit is
 * returned.
 */
package app.cart.bindings

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class PwpBrandErrorDialogHandler(
    private val cartFragment: CartFragment,
) : (Any?) -> Any? {
    override operator fun invoke(unit: Any?): Any? {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        val requireContext = cartFragment.requireContext()
        AlertDialogs.showAlertDialogWithDefaults(
            requireContext,
            R.string.cart_product_pwp_checkout_brand_title,
            R.string.product_details_pwp_brand_error_message,
            R.string.cart_product_pwp_checkout_okay_cta,
        )
        return Unit
    }
}

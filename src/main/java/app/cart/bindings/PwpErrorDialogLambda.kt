/*
 * A function object bound to a CartFragment that, on each call, shows an alert with the
 * offer-not-qualify title, the error message and the OK button label string.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.ui.helpers.AlertDialogs

internal class PwpErrorDialogLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(
            (fragment.requireContext()),
            R.string.cart_product_pwp_offer_not_qualify,
            R.string.cart_product_pwp_error_message,
            R.string.product_details_error_ok_cta
        )
    }
}

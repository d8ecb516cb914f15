/*
 * Shows the cart's free-samples-modified message in a snackbar on the cart fragment's view, with
 * the success background, highlighted text colour and SeventeenLambda gravity; the Unit argument
 * is ignored.
 */
package app.cart.bindings

import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartSnackbarAction(val fragment: CartFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Nothing happens when the fragment has no view, as before its view is created or after it
        // is destroyed.
        fragment.view?.let { v ->
            val snackbar = SnackbarWrapper(
                v,
                fragment.requireContext().getString(R.string.cart_free_samples_modified),
                2
            )
            snackbar.setBackgroundColor(SnackbarSuccessColorLambda)
            snackbar.setTextColor(OnHighlightedColorLambda)
            snackbar.setGravity2(SeventeenLambda)
            snackbar.dismiss()
        }
    }
}

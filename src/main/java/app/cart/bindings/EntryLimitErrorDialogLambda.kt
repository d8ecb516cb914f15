/*
 * Shows the cart entry-limit error alert, with its title and message strings, on each call.
 * requireContext throws if the fragment is not attached to a context.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.ui.helpers.AlertDialogs

internal class EntryLimitErrorDialogLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(
            (fragment.requireContext()),
            R.string.cart_update_entry_limit_error_title,
            R.string.cart_update_entry_limit_error_message
        )
    }
}

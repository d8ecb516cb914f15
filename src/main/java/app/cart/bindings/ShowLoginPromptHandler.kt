/*
 * Shows an alert that asks the user to sign in for favourites, with a sign-in button and an OK
 * button.
 */
package app.cart.bindings

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class ShowLoginPromptHandler(private val fragment: CartFragment) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {

        // LoginPromptCallback is passed as a callback and the final argument is null.
        // requireContext throws if the fragment is not attached.
        AlertDialogs.showAlertDialogWithDefaults(
            fragment.requireContext(),
            R.string.beauty_favourites_login_title,
            R.string.beauty_favourites_login_message,
            R.string.sign_in_CTA,
            R.string.beauty_category_error_ok_button_cta,
            LoginPromptCallback(fragment),
            null
        )
    }
}

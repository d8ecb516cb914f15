/*
 * Pops the sign-in fragment's navigation back to its start destination, then navigates to the
 * PcidSignIn screen; the input is ignored.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

class SignInNavigationHandler(private val signInFragment: CartSignInFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        val navigator = signInFragment
        navigator.popToStartDestination()
        navigator.navigateTo(PcidSignIn)
    }
}

/*
 * Forwards each input, cast to Boolean, to the view model's hasBiometricCapability input; a null
 * or non-Boolean input throws.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

class SignInStateObserver(private val signInFragment: CartSignInFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        signInFragment.viewModel.inputs.hasBiometricCapability.accept(value as Boolean)
    }
}

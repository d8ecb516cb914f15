package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.functions.BiometricViewModel2

/**
 * Run when the login prompt's sign-in button is pressed.
 */
internal class LoginPromptCallback(private val fragment: CartFragment) : Function0<Unit> {
    override fun invoke() {
        ((fragment.biometricViewModel.value as BiometricViewModel2).navigationEvents.value as BiometricViewModel2.NavigationEvents).onNavigateToFav.emit(
            Unit
        )
    }
}

/*
 * Zero-argument callback that emits Unit on onNavigateToFav of the fragment's biometric navigation
 * view model.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.functions.BiometricNavigationViewModel

internal class LoginPromptCallback(private val fragment: CartFragment) : Function0<Unit> {
    /**
     * Both values are cast, so a different runtime type throws ClassCastException.
     */
    override fun invoke() {
        ((fragment.biometricViewModel.value as BiometricNavigationViewModel).navigationEvents.value as BiometricNavigationViewModel.NavigationEvents).onNavigateToFav.emit(
            Unit
        )
    }
}

/*
 * Moves from the cart sign-in screen to the PCID register destination.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

internal class NavigateToRegisterHandler(private val fragment: CartSignInFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        // The pop to the start destination runs before navigateTo, so register opens on the reset
        // stack.
        fragment.popToStartDestination()
        fragment.navigateTo(PcidRegister)
    }
}

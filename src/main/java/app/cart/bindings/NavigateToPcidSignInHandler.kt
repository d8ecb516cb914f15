/*
 * Moves from the cart sign-in screen to the PCID sign-in destination.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

internal class NavigateToPcidSignInHandler(private val fragment: CartSignInFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        // The pop to the start destination runs before navigateTo, so sign-in opens on the reset
        // stack.
        fragment.popToStartDestination()
        fragment.navigateTo(PcidSignIn)
    }
}

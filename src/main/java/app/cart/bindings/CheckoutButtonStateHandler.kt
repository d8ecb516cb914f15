/*
 * Enables the checkout button again and pushes false into the checkout-loading relay of the cart
 * view model.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class CheckoutButtonStateHandler(private val fragment: CartFragment) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        fragment.binding.checkoutButton.isEnabled = true
        fragment.cartViewModel.actions.checkoutLoading.relay.accept(false)
    }
}

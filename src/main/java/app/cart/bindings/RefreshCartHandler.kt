/*
 * Requests a cart reload by pushing Unit into the cart view model's load-cart input.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class RefreshCartHandler(private val fragment: CartFragment) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        fragment.cartViewModel.actions.loadCartInput.accept(Unit)
    }
}

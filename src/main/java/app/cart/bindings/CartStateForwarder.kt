/*
 * Forwards each free-sample action, unchanged, into the cart view model's freeSampleEvents input.
 */
package app.cart.bindings

import app.cart2.FreeSampleAction
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartStateForwarder(private val fragment: CartFragment) : (FreeSampleAction) -> Unit{
    override fun invoke(it: FreeSampleAction) = fragment.cartViewModel.actions.freeSampleEvents.accept(it)
}

package app.cart.bindings

import app.actions.CartAction
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartEventForwarder(private val fragment: CartFragment) : (CartAction) -> Unit {
    override fun invoke(it: CartAction) {
        // Each cart action goes to the fragment's dispatcher unchanged.
        fragment.actionDispatcher.dispatchState(it)
    }
}

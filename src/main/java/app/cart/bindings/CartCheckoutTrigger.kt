package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartCheckoutTrigger(private val fragment: CartFragment) : () -> Unit {
    /**
     * Emits Unit on checkoutEvents. The merged-cart alert's OK button uses this.
     */
    override fun invoke() = fragment.viewModel.actions.checkoutEvents.accept(Unit)
}

package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartCheckoutTrigger(private val fragment: CartFragment) : () -> Unit {
    /**
     * Proceeds to checkout as the checkout button does. The merged-cart alert's OK button uses this.
     */
    override fun invoke() = fragment.cartViewModel.actions.cartProceedCheckoutClicks.accept(Unit)
}

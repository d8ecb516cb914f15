/*
 * A function object bound to a CartFragment that emits its Unit input on the view model's
 * cartMerged action, as CartEventEmitLambda does.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class CartSubmitEmitLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.cartViewModel.actions.cartMerged.emit(p1)
    }
}

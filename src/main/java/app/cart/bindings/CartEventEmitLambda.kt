/*
 * A function object bound to a CartFragment that forwards its Unit input to the view model's
 * cartMerged action.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class CartEventEmitLambda(private val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.cartViewModel.actions.cartMerged.emit(p1)
    }
}

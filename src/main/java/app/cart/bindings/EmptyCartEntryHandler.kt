/*
 * Posts a checkout-step-three action with both arguments null through the cart fragment, ignoring
 * the Unit it receives.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class EmptyCartEntryHandler(private val fragment: CartFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        val action = ActionCartToCheckoutStepThree(
            null,
            null
        )
        fragment.postAction(action)
    }
}

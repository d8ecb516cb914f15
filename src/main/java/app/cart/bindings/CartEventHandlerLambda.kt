/*
 * A function object bound to a CartFragment that passes each received Action to the fragment's
 * analytics dispatcher.
 */
package app.cart.bindings

import app.actions.Action
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class CartEventHandlerLambda(private val fragment: CartFragment) : (Action) -> Unit {

    override fun invoke(p1: Action) {
        fragment.analytics.dispatchAction(p1)
    }
}

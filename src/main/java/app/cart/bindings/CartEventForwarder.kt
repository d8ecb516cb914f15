/*
 * Passes each tracking action it receives, unchanged, to the cart fragment's analytics dispatcher.
 */
package app.cart.bindings

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartEventForwarder(private val fragment: CartFragment) : (TrackingActions) -> Unit {
    override fun invoke(it: TrackingActions) {
        fragment.analytics.dispatchAction(it)
    }
}

package app.cart.bindings

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

/**
 * Passes analytics events from the cart to its dispatcher.
 */
internal class CartWarningsForwarder(private val fragment: CartFragment) :
    Function1<TrackingActions, Unit> {
    override fun invoke(value: TrackingActions) {
        // Each event is dispatched unchanged.
        fragment.analytics.dispatchAction(value)

    }
}

package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.tracking.TrackingActions

/**
 * Passes cart tracking actions to the analytics dispatcher.
 */
internal class CartMessagesForwarder(private val fragment: CartFragment) :
    Function1<TrackingActions, Unit> {
    override fun invoke(value: TrackingActions) {
        // Each tracking action is dispatched unchanged.
        fragment.analytics.dispatchAction(value)

    }
}

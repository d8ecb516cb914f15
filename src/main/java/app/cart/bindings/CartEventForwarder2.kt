package app.cart.bindings

import analytics.AnalyticsEvent
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

/**
 * Passes analytics events from the cart to its dispatcher.
 */
internal class CartEventForwarder2(private val fragment: CartFragment) :
    Function1<AnalyticsEvent, Unit> {
    override fun invoke(value: AnalyticsEvent) {
        // Each event is dispatched unchanged.
        fragment.analytics.dispatchAction(value)

    }
}

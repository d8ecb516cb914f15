/*
 * Forwards each tracking action from the promo code screen unchanged to the fragment's analytics
 * dispatchAction.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment
import app.tracking.TrackingActions

internal class PromoCodeEventForwarder(private val fragment: PromoCodeFragment) :
    Function1<TrackingActions, Unit> {
    override fun invoke(value: TrackingActions) {
        fragment.analytics.dispatchAction(value)

    }
}

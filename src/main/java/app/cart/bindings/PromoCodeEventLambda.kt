/*
 * A function object bound to a PromoCodeFragment that forwards each TrackingActions value to the
 * fragment's analytics dispatcher.
 */
package app.cart.bindings

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment

internal class PromoCodeEventLambda(private val fragment: PromoCodeFragment) : (TrackingActions) -> Unit {

    override fun invoke(p1: TrackingActions) {
        fragment.analytics.dispatchAction(p1)
    }
}

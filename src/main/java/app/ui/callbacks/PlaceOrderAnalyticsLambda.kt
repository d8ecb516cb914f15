/*
 * Dispatches the received action to the fragment's analytics first. Then it sets enabled to false
 * on the value held by cartFlagsLazy.
 */
package app.ui.callbacks

import app.actions.PlaceOrderClickAction as PlaceOrderAnalytics
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class PlaceOrderAnalyticsLambda(
    val fragment: CheckoutStepThreeFragment
) : (PlaceOrderAnalytics) -> Unit {
    override fun invoke(p1: PlaceOrderAnalytics) {
        fragment.analytics.dispatchAction(p1)
        fragment.cartFlagsLazy.value.enabled = false
    }
}

/*
 * Passes every received tracking action straight to the fragment's analytics dispatchAction, with
 * no filtering.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

class CheckoutStepOneAnalyticsHandler(
  private val fragment: CheckoutStepOneFragment,
) : (TrackingActions) -> Unit {
  override fun invoke(it: TrackingActions): Unit {
    fragment.analytics.dispatchAction(it)
  }
}

/*
 * Passes each tracking action from the product list filter, unchanged, to the fragment's analytics
 * dispatcher.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment

class ProductListFilterObserver(
    private val fragment: ProductListFilterFragment
): (TrackingActions) -> Unit {
    override fun invoke(trackingActions: TrackingActions) {
        fragment.analytics.dispatchAction(trackingActions)
    }
}

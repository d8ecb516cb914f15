/*
 * Forwards each tracking state from the product-list filter screen to the fragment's analytics
 * through dispatchState, not as an action.
 */
package app.ui.callbacks

import app.tracking.TrackingState as AnalyticsData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment

internal class ProductListFilterAnalyticsLogger(private val fragment: ProductListFilterFragment) :
    Function1<AnalyticsData, Unit> {
    override fun invoke(analytics: AnalyticsData) {
        fragment.analytics.dispatchState(analytics)
    }
}

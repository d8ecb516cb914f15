package app.ui.callbacks

import app.actions.AnalyticsData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment

internal class ProductListFilterAnalyticsLogger(private val fragment: ProductListFilterFragment) :
    Function1<AnalyticsData, Unit> {
    override fun invoke(analytics: AnalyticsData) {
        // Dispatched as state, unlike the PDP and search loggers, which dispatch actions.
        fragment.analyticsDispatcher().dispatchState(analytics)
    }
}

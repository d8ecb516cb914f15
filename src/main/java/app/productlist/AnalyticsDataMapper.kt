package app.productlist

import app.mapping.toOptional
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/**
 * Used to map [Unit] to [ProductListPageInputData.analyticsData] as an [Optional].
 */
class AnalyticsDataMapper(val pageInput: ProductListPageInputData) : kotlin.jvm.internal.Lambda<Any?>(1),
    Function1<Unit, Any?> {
    /**
     * Ignores the trigger value and returns the page's analytics data wrapped by toOptional.
     */
    override fun invoke(p1: Unit): Any {
        return pageInput.analyticsData.toOptional()
    }
}

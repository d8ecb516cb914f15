/*
 * Turns a product list into one merged stream of analytics events for its dual-tile rows. Each row
 * with a product on either tile gets its own pipeline over its state stream. That pipeline filters
 * and maps the state with the listitems helpers, drops repeats by analytics key, and maps each
 * value to an event tagged with the page's analytics map, search term, code and page type.
 */
package app.productlist

import app.listing.PageType
import app.listitems.AnalyticsEventMapper
import app.listitems.AnalyticsKeySelector
import app.productlist.model.DualItemProduct
import app.listitems.DualItemStateFilter
import app.listitems.DualItemStateMapper
import app.tracking.AnalyticsEvent
import com.allelin.shoppersdrugmart.analytics.model.snowplow.PLPAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable

class ProductListMapper(private val inputData: ProductListPageInputData) : (List<Any>) -> Observable<AnalyticsEvent> {
    override fun invoke(products: List<Any>): Observable<AnalyticsEvent> {
        val dualItems = products.filterIsInstance<DualItemProduct>()
        val search = inputData.search
        val code = inputData.code
        // The page counts as search only for a search term that did not come from a product list
        // page; a search with isFromPLP true counts as PLP.
        val pageType = (if (inputData.search != null && !inputData.isFromPLP) PageType.SEARCH else PageType.PLP).value
        val analyticsData: PLPAnalyticsData? = inputData.analyticsData
        val analyticsMap = analyticsData?.data
        return Observable.merge(dualItems
            .filter { it.leftTile?.product != null || it.rightTile?.product != null }
            .map { item ->
                item.state.observable.replay().autoConnect(1).share()
                    .filter(DualItemStateFilter(item))
                    .map(DualItemStateMapper(item))
                    .distinctUntilChanged(AnalyticsKeySelector)
                    .map(AnalyticsEventMapper(analyticsMap, search, code, pageType))
                    .cast(AnalyticsEvent::class.java)
                    .replay()
                    .autoConnect(1)
            }
        )
    }
}

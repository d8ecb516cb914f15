package app.productlist

import app.beauty.PageType
import app.productlist.model.DualItemProduct
import app.productlist.model.LeftVisibilityMapper
import app.productlist.model.PairAnalyticsMapper
import app.productlist.model.PairItemsFlattener
import app.productlist.model.RightPairSelector
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SponsoredProductImpressionMapper(private val inputData: ProductListPageInputData) : Function1<List<Any>, Observable<TrackingActions>> {
    override fun invoke(uiModels: List<Any>): Observable<TrackingActions> {
        val dualItemProducts = uiModels.filterIsInstance(DualItemProduct::class.java)
        val searchType = inputData.search
        val pageType = inputData.code
        // SEARCH only when a search is set and the page was not opened from a PLP.
        val type = (if (inputData.search != null && !inputData.isFromPLP) PageType.SEARCH else PageType.PLP).label()
        val snowplowData = inputData.analyticsData?.data
        // Only products with a sponsored creative on either side are tracked.
        return dualItemProducts.filter { dualItemProduct ->  dualItemProduct.left?.sponsoredCreative != null || dualItemProduct.right?.sponsoredCreative != null }.map { itemProduct ->
            itemProduct.visibility.changes
                .distinctUntilChanged()
                .take(1)
                .hide()
                .timeout(1, TimeUnit.SECONDS)
                .filter(LeftVisibilityMapper(itemProduct))
                .map(RightPairSelector(itemProduct))
                .flatMap(PairItemsFlattener)
                .map(PairAnalyticsMapper(snowplowData, searchType, pageType, type))
                .ofType(TrackingActions::class.java)
                .distinctUntilChanged()
                .take(1)
        } .let { Observable.merge(it) }
    }
}

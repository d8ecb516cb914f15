/*
 * Builds ad click analytics for a product item on a list page. It merges product and
 * sponsored-creative properties into one map and picks the screen state from the page's search
 * term and code.
 */
package app.productlist

import androidx.collection.c_2
import app.actions.AdClickAnalytics
import app.analytics.AdLoadEvent
import app.analytics.EmptyPage
import app.analytics.SearchPage
import app.analytics.SnowplowScreenPlpState
import app.beauty.ProductItem
import app.beauty.SearchSource
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class PlpPageAnalyticsMapper(
    private val inputData: ProductListPageInputData,
) : (ProductItem) -> AdClickAnalytics {
    override fun invoke(it: ProductItem): AdClickAnalytics {
        val srSearchTerm = inputData.search
        val srSearchContext = inputData.code
        // The source is SEARCH only when there is a search term and the page was not opened from a
        // PLP. For example, a search term with isFromPLP true gives PLP.
        val srSearchSource = if (inputData.search != null && !inputData.isFromPLP) {
            SearchSource.SEARCH.analyticsName()
        } else {
            SearchSource.PLP.analyticsName()
        }
        val screenProperties = inputData.analyticsData?.data
        // Creative entries are put second, so they replace any same-key entries from the first
        // map; they are skipped when sponsoredCreative is null.
        val adClickProperties = LinkedHashMap<String, String>().apply {
            putAll(c_2.h0(it))
            it.sponsoredCreative?.let { creative ->
                putAll(c_2.i0(creative, srSearchTerm, srSearchContext, srSearchSource, it.productId))
            }
        }
        // A search term takes precedence over a code, so a page with both reports SearchPage.
        val screenProps = when {
            srSearchTerm != null -> SearchPage.INSTANCE
            srSearchContext != null -> SnowplowScreenPlpState(screenProperties)
            else -> EmptyPage.INSTANCE
        }
        return AdClickAnalytics(
            AdLoadEvent(screenProps, adClickProperties, null)
        )
    }
}

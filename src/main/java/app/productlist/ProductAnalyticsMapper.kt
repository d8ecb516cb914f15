/*
 * Turns a product card into an ad-click analytics action only when the card carries a sponsored
 * creative, and returns null otherwise. The event's extra data merges product entries and
 * ad-context entries from c_2. Its page model depends on whether the input data has a search term
 * or a code.
 */
package app.productlist

import androidx.collection.c_2
import app.actions.AnalyticsEventAction
import app.analytics.AdClickEvent
import app.analytics.EmptyPage
import app.analytics.SearchPage
import app.analytics.SnowplowScreenPlpState
import app.beauty.PageSource
import app.productlist.model.CategoryProductCardItem
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ProductAnalyticsMapper(
    private val inputData: ProductListPageInputData
) : (CategoryProductCardItem) -> AnalyticsEventAction? {

    override fun invoke(product: CategoryProductCardItem): AnalyticsEventAction? {
        val sponsorAd = product.sponsoredCreative
        sponsorAd?.let { ad ->
            val searchMode = inputData.search
            val productSource = inputData.code
            // SEARCH needs a search term and a page not opened from a PLP; a search with isFromPLP
            // true is tagged PLP.
            val pageSource = if (searchMode != null && !inputData.isFromPLP) PageSource.SEARCH else PageSource.PLP
            val sourcePage = pageSource.value
            val screenType = inputData.analyticsData?.data
            val productTestData = c_2.j0(product)
            val contextTestData = c_2.i0(ad, searchMode, productSource, sourcePage, product.productId)
            val sponsoredAdData: MutableMap<String, Any?> = mutableMapOf()
            sponsoredAdData.putAll(productTestData)
            // Context entries are added after the product entries, so a key present in both keeps
            // the context value.
            sponsoredAdData.putAll(contextTestData)

            // A search term outranks a code, so with both set the model is SearchPage; screenType
            // may be null for the PLP state.
            val dataModel = when {
                searchMode != null -> SearchPage.INSTANCE
                productSource != null -> SnowplowScreenPlpState(screenType)
                else -> EmptyPage.INSTANCE
            }

            val clickEvent = AdClickEvent(data = dataModel, extraData = sponsoredAdData)
            return AnalyticsEventAction(clickEvent)
        }
        return null
    }
}

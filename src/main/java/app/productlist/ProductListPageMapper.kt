/*
 * Builds an analytics action for a loaded product listing page. The screen state comes from the
 * input data's analytics payload. The extra map holds the mapped products, a one-based page number
 * and the total result count. The page size and page template are added only when present.
 */
package app.productlist

import androidx.collection.c_2
import app.actions.AnalyticsAction
import app.analytics.ProductListingEvent
import app.analytics.SnowplowScreenPlpState
import app.beauty.ProductListPage
import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import kotlin.jvm.internal.Lambda

class ProductListPageMapper(private val arg: ProductListPageInputData) : Lambda<AnalyticsAction>(1), (Result.Success<ProductListPage>) -> AnalyticsAction {
    override fun invoke(successRes: Result.Success<ProductListPage>): AnalyticsAction {
        // A missing analytics payload leaves the state data null, which later skips the template
        // entry.
        val state = SnowplowScreenPlpState(plpData = arg.analyticsData?.data)
        val productListPage = successRes.data
        // The map is mutable so that the optional keys can be added after it is built.
        val extraData = mutableMapOf(
            "product" to successRes.data.products.map(c_2::h0),
            "current_page" to productListPage.currentPage + 1,
            "total_results" to productListPage.totalResults
        )
        // The page size is added only when a size was requested, so the key is absent rather than
        // null.
        val pageSize = productListPage.pageSizeRequested
        if (pageSize != null) {
            extraData["page_size"] = pageSize
        }
        // The template is read from the state's data and stored as a string, whatever its original
        // type.
        state.data?.get("page_template")?.let { template ->
            extraData["page_template"] = template.toString()
        }
        return AnalyticsAction(
            ProductListingEvent(
                state = state,
                extraData = extraData
            )
        )
    }
}

/*
 * Turns a trending brand into the input for a product list page, searching for the brand and
 * attaching a search analytics event tagged as a trending search.
 */
package app.productlist

import com.allelin.shoppersdrugmart.analytics.model.snowplow.Search
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

private object TrendingSearchInputFactory : (String) -> ProductListPageInputData {
    override operator fun invoke(brand: String): ProductListPageInputData {
        // The title is the brand in double quotes: lipstick becomes "lipstick".
        val pageTitle = "\"$brand\""
        return ProductListPageInputData(
            title = pageTitle,
            searchTerm = brand,
            secondarySearchEvent = Search(
                eventData = mapOf(
                    "searchTerm" to brand,
                    "searchType" to "trending-search"
                )
            )
        )
    }
}

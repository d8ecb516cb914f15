/*
 * Turns a navigation response and its department into the input for a product list page. Each
 * navigation filter becomes a facet holding one selected value. The analytics payload depends on
 * whether the response carries a nav promo.
 */
package app.productlist

import app.beauty.ShopDepartment
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.analytics.model.snowplow.PLPAnalyticsData
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse

/**
 * Lambda that maps a Pair<NavigationAppResponse, ShopDepartment> to a
 * ProductListPageInputData.
 */
class NavigationToProductListMapper(
    private val viewModel: DepartmentViewModel,
) : (Pair<NavigationAppResponse, ShopDepartment>) -> ProductListPageInputData {
    override fun invoke(it: Pair<NavigationAppResponse, ShopDepartment>): ProductListPageInputData {
        val (navigationAppResponse, shopDepartment) = it
        val shopDepartmentName = shopDepartment.analyticName
        val name = navigationAppResponse.name
        val code = navigationAppResponse.code
        val filters = navigationAppResponse.filters
            .map {
                // The facet's own flag is false and its only value is flagged true with a count of
                // 0; a response with no filters gives an empty filter list.
                Facet(it.name, false, "", listOf(FacetValue(it.value, 0, "", true)))
            }
        // Without a nav promo the page is tracked as a subcategory, tagged with its category name,
        // the department's analytic name and the response code as the page id; with one, the
        // response name is reported as a brand.
        val analyticsData: PLPAnalyticsData = if (navigationAppResponse.navPromo == null) {
            Subcategory(
                mapOf(
                    "productCategory" to navigationAppResponse.name,
                    "productDepartment" to shopDepartmentName,
                    "listing_page_id" to navigationAppResponse.code,
                )
            )
        } else {
            Brand(
                mapOf(
                    "productBrand" to navigationAppResponse.name,
                )
            )
        }
        return ProductListPageInputData(
            name = name,
            code = code,
            filters = filters,
            analyticsData = analyticsData
        )
    }
}

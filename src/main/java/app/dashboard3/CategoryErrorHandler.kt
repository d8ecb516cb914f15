/*
 * Recovers from a failed category fetch by pushing a sale listing request for the given category
 * onto the beautyHomeClick relay. It then returns an empty list as the replacement value.
 */
package app.dashboard3

import app.beauty.BeautyProduct
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Function

/** Handles product-category fetch errors; falls back to opening the listing page. */
class CategoryErrorHandler(
    private val viewModel: DashboardViewModel,
    private val category: BeautyProduct,
) : Function<Throwable, Any> {
    override fun apply(e: Throwable): Any {
        // The same mapped category id serves as both the listing title and the productCategory
        // value in the analytics parent.
        viewModel.beautyHomeClick.relay.accept(
            ProductListPageInputData(
                title = viewModel.positionToIdMapper(category.id),
                pageId = category.pageId,
                isSale = true,
                isFeatured = category.flag,
                parent = Subcategory(mapOf("productCategory" to viewModel.positionToIdMapper(category.id), "listing_page_id" to category.pageId)),
            )
        )
        // The request has already been sent by this point, so the caller receives no items instead
        // of the error.
        return emptyList<Any>()
    }
}

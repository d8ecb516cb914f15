/*
 * Builds the Front Shop Offers listing request from the FRONT_SHOP_OFFERS category, copying its
 * page id, featured flag and facets, with a resource-based title and an Offer analytics parent.
 */
package app.dashboard3

import app.beauty.BeautyCategory
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** Constructs the ProductListPageInputData for the Front Shop Offers listing. */
class FrontShopOffersInputFactory(private val viewModel: DashboardViewModel) : (Unit) -> ProductListPageInputData {
    override fun invoke(u: Unit): ProductListPageInputData {
        // Every listing field except the title and the parent comes from this one category
        // constant.
        val cat = BeautyCategory.FRONT_SHOP_OFFERS
        return ProductListPageInputData(
            title = viewModel.positionToIdMapper(R.string.beauty_category_offers),
            pageId = cat.pageId,
            isFeatured = cat.isFeatured,
            data = cat.facets,
            parent = Offer(mapOf("productCategory" to "FRONT_SHOP_OFFERS")),
        )
    }
}

/*
 * Navigates from offers for a chosen beauty category. The pair's second value picks the
 * destination: when true, the shop-down screen; otherwise, the nested beauty product listing with
 * input data built from the category. Either direction is posted through the fragment.
 */
package app.offers.compose

import app.beauty.BeautyCategory
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersFragmentDirections
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ShowProductListingNavigator(private val fragment: OffersFragment): Function1<Pair<BeautyCategory,
        Boolean>, Unit>{
    override fun invoke(p1: Pair<BeautyCategory, Boolean>) {
        val isShopDown = p1.second
        val beautyCategoryData: BeautyCategory = p1.first
        // The listing name is a fixed string resource, not the category name.
        val offersTitle =
            fragment.getString(R.string.beauty_category_offers)
        // The analytics payload records the category name and listing page id, and the same id
        // also becomes the listing's code.
        val fetchConfig = mapOf(
            "productCategory" to beautyCategoryData.name,
            "listing_page_id" to beautyCategoryData.listingPageId
        )
        val offer = Offer(fetchConfig)

        // Built on both paths, although the shop-down direction does not use it.
        val productListPageInputData = ProductListPageInputData(
            name = offersTitle,
            code = beautyCategoryData.listingPageId,
            analyticsData = offer,
        )
        val direction =
            if (isShopDown) {
                OffersFragmentDirections.actionOffersFragmentToShopDownFragmentOffers()
            } else {
                OffersFragmentDirections.actionOffersFragmentToNestedBeautyPlp(
                    productListingPageInputData = productListPageInputData
                )
            }

        fragment.postAction(direction)
    }
}

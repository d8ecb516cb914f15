package app.productlist

import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.R

class BeautyOffersToListing(
    private val getString: (Int) -> String
) : Function1<BeautyOffers, ProductListPageInputData> {
    /**
     * The title is always the generic offers string, not the offer name. listingPageId is used
     * both as category and in the analytics offer map; isEnabled decides showNavBar.
     */
    override fun invoke(beautyOffers: BeautyOffers) =
        ProductListPageInputData(
            title = getString(R.string.beauty_category_offers),
            category = beautyOffers.listingPageId,
            offer = Offer(
                mapOf(
                    "productCategory" to beautyOffers.name,
                    "listing_page_id" to beautyOffers.listingPageId
                )
            ),
            facets = beautyOffers.facets,
            showNavBar = beautyOffers.isEnabled
        )
}

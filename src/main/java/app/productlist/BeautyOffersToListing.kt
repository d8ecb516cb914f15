package app.productlist

import app.beauty.BeautyOffer
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.R

class BeautyOffersToListing(
    private val getString: (Int) -> String
) : Function1<BeautyOffer, ProductListPageInputData> {
    /**
     * The title is always the generic offers string, not the offer name. The offer's name is used
     * both as the listing's code and in the analytics offer map.
     */
    override fun invoke(beautyOffers: BeautyOffer) =
        ProductListPageInputData(
            name = getString(R.string.beauty_category_offers),
            code = beautyOffers.name,
            analyticsData = Offer(
                mapOf(
                    "productCategory" to beautyOffers.name,
                    "listing_page_id" to beautyOffers.name
                )
            )
        )
}

/*
 * Builds an offer source from a dynamic promo banner, using the view model's component id, the
 * banner's image URL, the fixed labels "banners" and "promoBanner", and no promo text.
 */
package app.contentful.landing

import app.actions.OfferSource
import app.content.DynamicPromoBanner

class PromoBannerMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Function1<DynamicPromoBanner, Any> {
    override fun invoke(dynamicPromoBanner: DynamicPromoBanner): Any {
        val promoText = null
        return OfferSource.create(
            this.viewModel.componentId,
            dynamicPromoBanner.imageUrl,
            "banners",
            "promoBanner",
            promoText
        )
    }
}

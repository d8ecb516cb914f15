/*
 * Turns a marketing ad banner into an offer through OfferSource.offerFor, passing the component
 * id, the banner title and the fixed labels "banners" and "marketingAdBanner".
 */
package app.contentful.landing

import app.content.DynamicAdBanner
import app.actions.OfferSource
import kotlin.jvm.internal.Lambda

class MarketingBannerMapper(val deps: ContentfulDynamicLandingViewModel) :
    Lambda<Any?>(1), Function1<DynamicAdBanner, Any?> {

    override fun invoke(banner: DynamicAdBanner): Any? =
        OfferSource.offerFor(deps.componentId, banner.title, "banners", "marketingAdBanner", null)
}

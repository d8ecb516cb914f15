/*
 * For each hero banner click, looks up banners with getBannersById(null) and maps that optional
 * with a BrandPairMapper built from the clicked banner's data.
 */
package app.contentful.landing

import app.ui.content.BannerData
import kotlin.jvm.internal.Lambda

class HeroBannerMapper(val deps: ContentfulDynamicLandingViewModel) :
    Lambda<Any>(1), Function1<BannerData, Any> {

    override fun invoke(heroBannerData: BannerData): Any {
        val bannerDataOptional = deps.getBannersById(null)
        val lambda = BrandPairMapper(heroBannerData)
        return bannerDataOptional.map(lambda)
    }
}

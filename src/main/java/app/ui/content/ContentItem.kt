/*
 * Defines the closed set of content row kinds, each pairing a string id with the state object its
 * view component renders.
 */
package app.ui.content

import app.content.BrandSpotlightData
import com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan.FeatureCarousel
import com.allelin.shoppersdrugmart.viewcomponents.contentful.genericadbanner.GenericAdBanner
import com.allelin.shoppersdrugmart.viewcomponents.contentful.herotilebanner.HeroTileBanner
import com.allelin.shoppersdrugmart.viewcomponents.contentful.promotionaltilebanner.PromotionalTileBanner
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent

/**
 * Being sealed, every subclass is listed here, so a when over ContentItem can be exhaustive
 * without an else branch.
 */
sealed class ContentItem {
    data class HeroItem(val id: String, val data: HeroTileBanner.State) : ContentItem()
    data class PromoBannerItem(val id: String, val data: PromotionalTileBanner.TileBannerState) : ContentItem()
    data class AdBannerItem(val id: String, val data: GenericAdBanner.State) : ContentItem()
    data class VelleVanItem(val id: String, val data: FeatureCarousel.CarouselState) : ContentItem()
    data class BrandSpotlightItem(val id: String, val data: BrandSpotlightData) : ContentItem()
    /**
     * HeadingItem names its payload heading rather than data, unlike the other five kinds.
     */
    data class HeadingItem(val id: String, val heading: TitleComponent.TitleState) : ContentItem()
}

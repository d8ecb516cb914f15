/*
 * Turns one banner set into at most one landing content item. With more than one child, every hero
 * banner child becomes a hero tile child, and all of them go into a single hero item. With one
 * child or none, the first child becomes an ad banner item or, failing that, a promo banner item.
 * Each item carries the banner set's id, not the child's.
 */
package app.contentful.landing

import app.content.BannersById
import app.content.DynamicAdBanner
import app.content.DynamicHeroBanner
import app.content.DynamicPromoBanner
import app.ui.content.ContentItem
import com.allelin.shoppersdrugmart.viewcomponents.contentful.genericadbanner.GenericAdBanner
import com.allelin.shoppersdrugmart.viewcomponents.contentful.herotilebanner.HeroTileBanner
import com.allelin.shoppersdrugmart.viewcomponents.contentful.promotionaltilebanner.PromotionalTileBanner

class BannerToModelMapper(val viewModel: ContentfulDynamicLandingViewModel) :
    (BannersById) -> ContentItem? {
    override fun invoke(p1: BannersById): ContentItem? {
        // More than one child selects the hero path, where children of other types are dropped, so
        // two ad banners give a hero item with an empty children list; one child or none selects
        // the single-banner path.
        return (if (p1.children.size > 1)
            p1.children.map { (it as? DynamicHeroBanner)?.let {
                HeroTileBanner.State.Children(
                    it.id,
                    it.headline,
                    it.bodyCopy,
                    it.backgroundColour,
                    it.textColour,
                    it.imageUrlRetina,
                    it.altText
                )
            } }.filterNotNull().let {
                HeroTileBanner.State(it)
            }.let {
                listOf(
                    ContentItem.HeroItem(
                        p1.id,
                        it
                    )
                )
            }
        else
            listOfNotNull(
                (p1.children.firstOrNull() as? DynamicAdBanner)?.let {
                    // An ad banner wins: the promo check runs only when the first child is not an
                    // ad banner.
                    ContentItem.AdBannerItem(
                        p1.id,
                        GenericAdBanner.State(
                            it.headlineCopy,
                            it.imageUrl,
                            it.linkCopy,
                            it.eyebrow,
                            it.backgroundColour,
                            it.textColour
                        )
                    )

                } ?: (p1.children.firstOrNull() as? DynamicPromoBanner)?.let {
                    // If the first child is neither type, or there are no children, listOfNotNull
                    // gives an empty list.
                    ContentItem.PromoBannerItem(
                        p1.id,
                        PromotionalTileBanner.TileBannerState(
                            it.headlineCopy,
                            it.imageUrl,
                            it.linkCopy,
                            it.eyebrow
                        )
                    )
                }
            )).let {
            // Both branches build a list of at most one element, so this returns that element or
            // null.
            it.firstOrNull()
        }
    }

}

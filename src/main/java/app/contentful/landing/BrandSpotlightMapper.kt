/*
 * Converts a brand spotlight into a brand spotlight content item keyed by the spotlight's id. It
 * copies its text, link and image fields and turns its first four products into product data
 * through the view model's toProductModel, which formats their price ranges.
 */
package app.contentful.landing

import app.content.BrandSpotlight
import app.content.BrandSpotlightData2
import app.ui.content.ContentItem

class BrandSpotlightMapper(val viewModel: ContentfulDynamicLandingViewModel) :
    (BrandSpotlight) -> ContentItem {
    override fun invoke(p: BrandSpotlight): ContentItem {
        return viewModel.run {
            p.run {
                val list = products
                // Exactly four products are read by index, so fewer than four throws an
                // index-out-of-bounds exception, and any beyond the fourth are ignored.
                BrandSpotlightData2(
                    id = p.id,
                    title = p.title,
                    contentTypeId = p.contentTypeId,
                    variant = p.variant,
                    headline = p.headline,
                    bodyText = p.bodyCopy,
                    ctaName = p.ctaName,
                    ctaUrl = p.ctaUrl,
                    imageUrl = p.imageUrl,
                    p1 = toProductModel(list[0]),
                    p2 = toProductModel(list[1]),
                    p3 = toProductModel(list[2]),
                    p4 = toProductModel(list[3])
                ).let { data ->
                    ContentItem.BrandSpotlightItem(
                        p.id,
                        data
                    )
                }
            }
        }
    }

}

/*
 * Builds an OfferSource from a brand spotlight, the view model's componentId and fixed labels, and
 * returns it paired with the same product id.
 */
package app.contentful.landing

import app.actions.OfferSource
import app.content.BrandSpotlight

class VariantIndexMapper(val classRef: ContentfulDynamicLandingViewModel) : Function1<Pair<BrandSpotlight, String?>, Pair<OfferSource, String?>> {
    override fun invoke(it: Pair<BrandSpotlight, String?>): Pair<OfferSource, String?> {
        val brandSpotlight = it.first
        val productId = it.second

        // The position is the index of the first product whose id equals productId, or null when
        // none match; for ids a, b, c and productId b it is 1.
        return Pair(OfferSource.create(
            classRef.componentId,
            brandSpotlight.title,
            "brandEditorialSpotlight",
            "brandSpotlightBanner",
            brandSpotlight.products.withIndex()
                .firstOrNull { index ->
                    index.value.id == productId
                }?.index
        ), productId)
    }
}

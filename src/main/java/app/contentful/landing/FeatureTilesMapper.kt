/*
 * Builds an OfferSource for a feature tile from its list position and child id, tagged with the
 * view model's component id and the fixed strings featureTiles and velleVan.
 */
package app.contentful.landing

import app.content.ContentSection
import app.actions.OfferSource

class FeatureTilesMapper(val viewModel: ContentfulDynamicLandingViewModel) :
    (IndexedValue<*>) -> Any {
    override fun invoke(p1: IndexedValue<*>): Any {
        return viewModel.run {
            // The value must be a ContentSection.ChildItem; anything else throws
            // ClassCastException.
            p1.value.run { this as ContentSection.ChildItem }.let {
                OfferSource.create(
                    componentId,
                    it.id,
                    "featureTiles",
                    "velleVan",
                    p1.index
                )
            }
        }
    }
}

/*
 * Looks up a brand spotlight by id through the view model's error-handled stream.
 */
package app.contentful.landing

class BrandSpotlightByIdMapper(val viewModel: ContentfulDynamicLandingViewModel) :
    (String) -> Any {

    override fun invoke(p1: String): Any {
        return viewModel.getBrandSpotlight(p1)
    }
}

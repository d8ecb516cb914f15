/*
 * Fetches banners for a section id through the view model and returns them untyped.
 */
package app.contentful.landing

class SectionFetcher(private val viewModel: ContentfulDynamicLandingViewModel) :
    Function1<String, Any> {
    override fun invoke(
        id: String,
    ): Any = this.viewModel
        .getBannersById(id)
}

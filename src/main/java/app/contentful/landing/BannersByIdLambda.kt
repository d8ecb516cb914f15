package app.contentful.landing

import hx.g_2

class BannersByIdLambda(val viewModel: ContentfulDynamicLandingViewModel) :
    (String) -> Any {
    /**
     * Dismisses the banner with this id for the view model's component.
     */
    override fun invoke(p1: String): Any {
        return g_2.a(viewModel.coroutineContext) {
            viewModel.bannerRepository.dismissBanner(viewModel.componentId, p1)
        }
    }

}

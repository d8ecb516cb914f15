/*
 * Dismisses the banner with the given id for the view model's component, through the banner
 * repository. It returns the call as an Rx Single on the view model's coroutine context, and
 * nothing runs until it is subscribed.
 */
package app.contentful.landing

import kotlinx.coroutines.rx2.rxSingle

class BannersByIdLambda(val viewModel: ContentfulDynamicLandingViewModel) :
    (String) -> Any {
    override fun invoke(p1: String): Any {
        return rxSingle(viewModel.coroutineContext) {
            viewModel.bannerRepository.dismissBanner(viewModel.componentId, p1)
        }
    }

}

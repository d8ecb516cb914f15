/*
 * Builds a ViewActions from the view model's click relays, so the view gets every action source
 * from one object.
 */
package app.contentful.landing

import kotlin.jvm.internal.Lambda

class HomeStateCopier(val deps: ContentfulDynamicLandingViewModel) :
    Lambda<ContentfulDynamicLandingViewModel.ViewActions>(0),
    Function0<ContentfulDynamicLandingViewModel.ViewActions> {

    override fun invoke(): ContentfulDynamicLandingViewModel.ViewActions {
        // All ten relays are read from deps before the constructor call, then passed by argument
        // name.
        val heroBannerClicks = deps.heroBannerClicks
        val navigateToPcidLogin = deps.navigateToPcidLogin
        val retryClicks = deps.retryClicks
        val marketingBannerClicks = deps.marketingBannerClicks
        val promoBannerClicks = deps.promoBannerClicks
        val brandSpotlightClicks = deps.brandSpotlightClicks
        val velleVanClicks = deps.velleVanClicks
        val productClicks = deps.productClicks
        val pairClicks = deps.pairClicks
        val headerClicks = deps.headerClicks
        // Argument names do not always match the deps properties: velleVanClicks becomes
        // tileAction, productClicks becomes productsCarouselAction, pairClicks becomes
        // pairSelectAction, navigateToPcidLogin becomes pcidLoginAction and retryClicks becomes
        // errorRetryAction, so a new relay must be added to both sides.
        val viewActions = ContentfulDynamicLandingViewModel.ViewActions(
            heroBannerAction = heroBannerClicks,
            marketingBannerAction = marketingBannerClicks,
            promoBannerAction = promoBannerClicks,
            brandSpotlightAction = brandSpotlightClicks,
            tileAction = velleVanClicks,
            productsCarouselAction = productClicks,
            pairSelectAction = pairClicks,
            headerAction = headerClicks,
            pcidLoginAction = navigateToPcidLogin,
            errorRetryAction = retryClicks,
        )
        return viewActions
    }
}

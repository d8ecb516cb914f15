/*
 * Turns brand spotlight intents and lifecycle callbacks into analytics events, on top of the
 * shared product tile collection behaviour. Each event reads the current ui state, chooses
 * sponsored or non-sponsored reporting from its additionalUiState, builds analytics data and sends
 * it through one lazily built builder from a coroutine in componentScope. The load event is hooked
 * to the ad view state keeper's resume action once state is created. Every intent except
 * TrackAdViewIntent also reaches the parent handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.brandspotlight.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.BrandSpotlightAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toBrandSpotlightAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui.BrandSpotlightUiState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

class BrandSpotlightViewModel : ProductTileCollectionViewModel<BrandSpotlightUiState>() {

    /**
     * Built on the first tracked event rather than at construction, so it reads
     * ldAnalyticsController and analyticsContext as they are at that moment.
     */
    private val brandSpotlightAnalytics by
        lazy<BrandSpotlightAnalyticsBuilder> {
            BrandSpotlightAnalyticsBuilder(
                ldAnalytics = ldAnalyticsController,
                pageContext = analyticsContext)
        }

    /**
     * These three ad events are reported to the parent as ignored; ad views for this component
     * come from TrackAdViewIntent instead.
     */
    override fun getIgnoredAnalyticsEvents(): Set<ProductTileAnalytics> =
        setOf(
            ProductTileAnalytics.AD_LOAD,
            ProductTileAnalytics.HALF_AD_VIEW,
            ProductTileAnalytics.AD_ONE_PIXEL_VIEW)

    private fun trackBrandSpotlightLoadEvent() =
        componentScope.launch(dispatchers.io) {
            brandSpotlightAnalytics.brandSpotlightLoaded(getAnalyticsData())
        }

    private fun trackNavigateToBrandSpotlight() =
        componentScope.launch(dispatchers.default) {
            uiStateFlow.value.additionalUiState?.run {
                // Sponsored clicks send the creative id and use the sponsored click event;
                // non-sponsored clicks add CTA information instead. A null additionalUiState
                // tracks nothing.
                if (isSponsored) {
                    this@BrandSpotlightViewModel.brandSpotlightAnalytics.brandSpotlightClick(getAnalyticsData(true), true)
                } else {
                    this@BrandSpotlightViewModel.brandSpotlightAnalytics.brandSpotlightCtaClickNonSponsored(
                        getAnalyticsData(addCtaInformation = true))
                }
            }
        }

    /**
     * With every flag left false, the call sends only the base data; arguments are forwarded
     * positionally, productId first, so their order must match the extension's.
     */
    private fun getAnalyticsData(
        sendCreativeId: Boolean = false,
        productId: String? = null,
        addCtaInformation: Boolean = false,
        addProductTileInformation: Boolean = false,
    ) =
        uiStateFlow.value.toBrandSpotlightAnalyticsData(
            productId,
            sendCreativeId,
            addCtaInformation,
            addProductTileInformation)

    override fun onIntent(intent: UiIntent) {
        // Handled here only and never passed to super.
        if (intent is Intent.TrackAdViewIntent) {
            componentScope.launch(dispatchers.default) {
                uiStateFlow.value.additionalUiState?.run {
                    if (isSponsored) {
                        this@BrandSpotlightViewModel.brandSpotlightAnalytics.brandSpotlightAdViewed(getAnalyticsData())
                    } else {
                        this@BrandSpotlightViewModel.brandSpotlightAnalytics.brandSpotlightViewNonSponsored(getAnalyticsData())
                    }
                }
            }
        } else {
            when (intent) {
                is HeliosViewModel.ComponentIntent.GotoDeeplinkIntent -> trackNavigateToBrandSpotlight()
                is ProductTileCollectionViewModel.Intent.GotoPdpIntent ->
                    componentScope.launch(dispatchers.default) {
                        uiStateFlow.value.additionalUiState?.run {
                            // Tile clicks are tracked only for non-sponsored spotlights, carrying
                            // the clicked product's id.
                            if (!isSponsored)
                                this@BrandSpotlightViewModel.brandSpotlightAnalytics.brandSpotlightOnTileClicked(
                                    getAnalyticsData(addProductTileInformation = true, productId = intent.productId))
                        }
                    }
            }
            // Runs after tracking is launched, so the parent still handles navigation for deeplink
            // and PDP intents.
            super.onIntent(intent)
        }
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // The keeper runs this action on resume, so the load event is sent from there rather than
        // directly here.
        with(analyticsRefreshController) { adViewAnalyticsStateKeeper.setActionOnResume { trackBrandSpotlightLoadEvent() } }
    }

    sealed interface Intent : UiIntent {
        data object TrackAdViewIntent : Intent
    }
}

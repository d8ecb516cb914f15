/*
 * Drives a promo tile's UI state from an AdProvider and reports ad analytics. onCreateState resets
 * earlier ad work, initializes the provider with the page's view area and returns an ON_PROGRESS
 * state. onStateCreated ties resume and pause hooks to starting and stopping the provider, and
 * launches a collector in componentScope that turns provider emissions into UI state. Intents are
 * routed by the current status: positioning goes to the provider before completion, and placement
 * is recorded only after completion. Analytics calls run as componentScope coroutines on the IO
 * dispatcher, so resetAdFlow's cancelChildren also cancels the collector and any pending tracking.
 */
package com.allelin.sdui.sdk.uicomponent.component.promotile.viewmodel

import app.interop.createUnsafeLazy

import com.allelin.sdui.sdk.uicomponent.analytics.builder.AdComponentAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.component.promotile.data.MediaPromoTileData
import com.allelin.sdui.sdk.uicomponent.component.promotile.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.component.promotile.ui.PromoTileUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProvider
import com.allelin.sdui.sdk.uicomponent.core.usecase.ViewArea
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.PromoTileConfigData

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * The provider is resolved from HeliosConfiguration's Koin container unless a caller passes one
 * in.
 */
class PromoTileViewModel(private val adProvider: AdProvider = HeliosConfiguration.getKoin().get()) :
    HeliosViewModel<PromoTileConfigData, PromoTileUiState>() {

    /**
     * Built on first use, so it is created only when an analytics call first runs, not at
     * construction.
     */
    private val analyticsBuilder by createUnsafeLazy { AdComponentAnalyticsBuilder(ldAnalyticsController, analyticsContext) }

    override fun onStateCreated() {
        super.onStateCreated()
        // On resume the provider restarts. On pause it stops and analytic states are cleared, so
        // view tracking begins again from scratch after the next resume.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume { adProvider.setState(AdProvider.AdProviderState.STARTED) }
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnPause {
            adProvider.setState(AdProvider.AdProviderState.STOPPED)
            analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        }
        componentScope.launch {
            adProvider.adFlow.collect { data ->
                when (data.status) {
                    ComponentMessage.ProgressStatus.ON_COMPLETION -> {
                        // A completion carrying any other data type leaves the current state
                        // untouched.
                        if (data is MediaPromoTileData) {
                            setState {
                                val uiState = mapToUiState(data, component.contentId)
                                // The load event is launched from inside the state builder, so it
                                // does not delay the state update. A missing ad position is sent
                                // as an empty string.
                                data.analytics?.let { trackAdLoadEvent(it, adProvider.adConfig?.position ?: "") }
                                uiState
                            }
                        }
                    }
                    // A missing status is treated like an error or progress update
                    ComponentMessage.ProgressStatus.ON_ERROR,
                    ComponentMessage.ProgressStatus.ON_PROGRESS,
                    null -> setState { PromoTileUiState(data.status, component.contentId) }
                    else -> {}
                }
            }
        }
    }

    /**
     * When pageContext.analyticsViewArea is null the provider is never initialized, yet the
     * returned state is still ON_PROGRESS.
     */
    override fun onCreateState(data: PromoTileConfigData): PromoTileUiState {
        // Runs before init so a reused view model stops collecting and tracking for the previous
        // configuration.
        resetAdFlow()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        pageContext.analyticsViewArea?.let { viewArea ->
            adProvider.init(
                component.contentId,
                data.mediaConfiguration,
                ViewArea(
                    viewArea.first,
                    viewArea.second.width,
                    viewArea.second.height
                ),
                messageQueue,
                componentScope
            )
        }
        return PromoTileUiState(
            ComponentMessage.ProgressStatus.ON_PROGRESS,
            component.contentId
        )
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is ComponentIntent.AdIntent.AdViewComponentPositionedIntent -> {
                // Until the ad completes, window position and size go to the provider. Once it has
                // completed, the base class handles the intent instead.
                if (uiStateFlow.value.status != ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    adProvider.componentPositioned(intent.positionInWindowX, intent.positionInWindowY, intent.width, intent.height)
                } else super.onIntent(intent)
            }
            is ComponentIntent.AdIntent.AdViewComponentPlacedIntent -> {
                // Placement before completion is dropped, because there is no loaded ad to track
                // yet.
                if (uiStateFlow.value.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    analyticsStateKeeper.onAdViewComponentPlaced(
                        intent.id,
                        intent.height,
                        intent.width,
                        intent.trackOnePixelEvent,
                        intent.trackAdViewEventWithDelay,
                        false
                    )
                } else Unit
            }
            is PromoTileIntent.GoToDeeplink -> componentScope.launch(dispatchers.io) {
                // The click is recorded before the deeplink intent is forwarded, and both run in
                // the same IO coroutine. Any analyticsData, including null, is passed straight to
                // adClicked.
                analyticsBuilder.adClicked(intent.analyticsData, adProvider.adConfig?.position)
                super.onIntent(ComponentIntent.GotoDeeplinkIntent(intent.url))
            }
            is PromoTileIntent.TrackAdViewIntent -> trackAdViewEvent(intent.analyticsData)
            is PromoTileIntent.TrackAdClickIntent -> trackAdClick(intent.analyticsData)
            is PromoTileIntent.TrackAdOnePixelIntent -> trackAdOnePixelEvent(intent.analyticsData)
            else -> super.onIntent(intent)
        }
    }

    private fun resetAdFlow() {
        // Cancels every child of componentScope, including the adFlow collector launched in
        // onStateCreated.
        componentScope.coroutineContext.cancelChildren()
        adProvider.reset()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
    }

    /**
     * Unlike the view, one-pixel and load events, the position here is passed as nullable rather
     * than defaulted to an empty string.
     */
    private fun trackAdClick(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adClicked(analyticsData, adProvider.adConfig?.position)
        }

    fun trackAdViewEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adFiftyPercentView(analyticsData, adProvider.adConfig?.position ?: "")
        }

    fun trackAdOnePixelEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adOnePixelView(analyticsData, adProvider.adConfig?.position ?: "")
        }

    private fun trackAdLoadEvent(analyticsData: AdComponentAnalyticsData, adPosition: String) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adLoaded(analyticsData, adPosition)
        }

    /**
     * Intents sent from the tile UI. GoToDeeplink's analyticsData may be null, while the three
     * tracking intents always carry analyticsData.
     */
    sealed class PromoTileIntent : UiIntent {
        data class GoToDeeplink(val url: String, val analyticsData: AdComponentAnalyticsData?) : PromoTileIntent()
        data class TrackAdViewIntent(val analyticsData: AdComponentAnalyticsData) : PromoTileIntent()
        data class TrackAdOnePixelIntent(val analyticsData: AdComponentAnalyticsData) : PromoTileIntent()
        data class TrackAdClickIntent(val analyticsData: AdComponentAnalyticsData) : PromoTileIntent()
    }
}

/*
 * Runs a shoppable ad component by starting an ad provider and mapping its results into product
 * tile state. When state is created, any earlier ad work is cancelled and cleared, the provider
 * starts with the page's view area, and a progress state is shown. onStateCreated then collects
 * the provider's adFlow: completed ShoppableDisplayData becomes tile state and logs a load event,
 * while progress, error or null statuses become a status-only state. Placement and positioning
 * intents go to the provider until the ad completes and to analytics after that. Tracking intents
 * launch analytics calls on the IO dispatcher within componentScope.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import com.allelin.sdui.sdk.uicomponent.analytics.builder.AdComponentAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProvider
import com.allelin.sdui.sdk.uicomponent.core.usecase.ViewArea
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ShoppableDisplayConfigData
import com.allelin.sdui.sdk.uicomponent.data.ShoppableDisplayData
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * When no provider is passed, adProvider is fetched from the Koin container held by
 * HeliosConfiguration.
 */
internal class ShoppableDisplayViewModel(
    private val adProvider: AdProvider = HeliosConfiguration.getKoin().get()
) : ProductTileCollectionViewModel<ShoppableDisplayUiState>() {

    /**
     * The builder is created on first use rather than when the view model is constructed.
     */
    private val analyticsBuilder: AdComponentAnalyticsBuilder by lazy {
        AdComponentAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    /**
     * Unlike the view and one-pixel events, the click passes the position as nullable, with no
     * fallback to an empty string.
     */
    private fun trackAdClick(analyticsData: AdComponentAnalyticsData) = componentScope.launch(dispatchers.io) {
        analyticsBuilder.adClicked(
            analyticsData = analyticsData,
            position = adProvider.adConfig?.position
        )
    }

    /**
     * The caller supplies the position; the completion branch in onStateCreated passes the
     * provider's position, or an empty string when there is no config.
     */
    internal fun trackAdLoadEvent(analyticsData: AdComponentAnalyticsData, adPosition: String) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adLoaded(analyticsData, adPosition)
        }

    private fun trackAdOnePixelEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adOnePixelView(
                analyticsData = analyticsData,
                position = adProvider.adConfig?.position ?: ""
            )
        }

    private fun trackAdViewEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adFiftyPercentView(
                analyticsData = analyticsData,
                position = adProvider.adConfig?.position ?: ""
            )
        }

    /**
     * Reset runs first so that jobs and analytic states from earlier data cannot act on the new
     * state. Provider init happens only for ShoppableDisplayConfigData when pageContext has a view
     * area; in every case the returned state is ON_PROGRESS.
     */
    override fun onCreateState(data: UiComponentData): ProductTileCollectionUiState<ShoppableDisplayUiState> {
        resetAdFlow()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        if (data is ShoppableDisplayConfigData) {
            // The view area pairs a numeric value with the size of the visible area
            pageContext.analyticsViewArea?.let { (visibleWidthRatio, size) ->
                adProvider.init(
                    contentId = component.contentId,
                    mediaConfig = data.mediaConfiguration,
                    viewArea = ViewArea(visibleWidthRatio, size.width, size.height),
                    messageQueue = messageQueue,
                    scope = componentScope
                )
            }
        }
        return ProductTileCollectionUiState(
            additionalUiState = ShoppableDisplayUiState(ComponentMessage.ProgressStatus.ON_PROGRESS)
        )
    }

    private fun resetAdFlow() {
        // This cancels every coroutine launched in componentScope, including pending tracking jobs
        // and the adFlow collector started in onStateCreated.
        componentScope.coroutineContext.cancelChildren()
        adProvider.reset()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
    }

    @Suppress("NestedBlockDepth", "LongMethod")
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPlacedIntent -> {
                val adUiState = uiStateFlow.value.additionalUiState
                // Placement reaches the view analytics keeper only after the ad has completed, so
                // a placement made while the ad is loading or has failed is ignored.
                if (adUiState?.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    analyticsStateKeeper.onAdViewComponentPlaced(
                        id = intent.id,
                        height = intent.height,
                        width = intent.width,
                        trackOnePixelEvent = intent.trackOnePixelEvent,
                        trackAdViewEventWithDelay = intent.trackAdViewEventWithDelay,
                        isCarouselComponent = false
                    )
                }
            }

            is HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPositionedIntent -> {

                val adUiState = uiStateFlow.value.additionalUiState
                // Before completion, the window position and size go only to the provider; after
                // completion, the base class handles the intent instead.
                if (adUiState?.status != ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    adProvider.componentPositioned(
                        intent.positionInWindowX,
                        intent.positionInWindowY,
                        intent.width,
                        intent.height
                    )
                } else {
                    super.onIntent(intent)
                }
            }

            is ShoppableDisplayIntent.TrackAdViewIntent -> {
                trackAdViewEvent(intent.analyticsData)
            }
            is ShoppableDisplayIntent.TrackAdOnePixelIntent -> {
                trackAdOnePixelEvent(intent.analyticsData)
            }
            is ShoppableDisplayIntent.TrackAdClickIntent -> {
                trackAdClick(intent.analyticsData)
            }
            else -> super.onIntent(intent)
        }
    }

    /**
     * Each of these intents carries the analytics payload for one ad event, which onIntent
     * forwards to the matching tracking call.
     */
    internal sealed class ShoppableDisplayIntent : UiIntent {
        data class TrackAdViewIntent(val analyticsData: AdComponentAnalyticsData) :
            ShoppableDisplayIntent()

        data class TrackAdOnePixelIntent(val analyticsData: AdComponentAnalyticsData) :
            ShoppableDisplayIntent()

        data class TrackAdClickIntent(val analyticsData: AdComponentAnalyticsData) :
            ShoppableDisplayIntent()
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // Resume restarts the provider, and pause stops it and clears analytic states so that view
        // events are counted again after the next resume.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            adProvider.setState(AdProvider.AdProviderState.STARTED)
        }
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnPause {
            adProvider.setState(AdProvider.AdProviderState.STOPPED)
            analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        }
        // The collector runs until componentScope is cancelled, which resetAdFlow also does.
        componentScope.launch {
            adProvider.adFlow.collect { adData ->
                when (adData.status) {
                    ComponentMessage.ProgressStatus.ON_COMPLETION -> {
                        // A completion whose data is not ShoppableDisplayData leaves the state
                        // unchanged.
                        if (adData is ShoppableDisplayData) {
                            onCartUpdate()
                            setState {
                                adData.mapToProductTileCollectionUiState(contentId = component.contentId)
                            }
                            // The load event is tracked only when the completed ad carries
                            // analytics data.
                            adData.analytics?.let { analyticsData ->
                                trackAdLoadEvent(analyticsData, adProvider.adConfig?.position ?: "")
                            }
                        }
                    }
                    // These statuses replace any tiles with an empty collection that holds only
                    // the contentId (or an empty string) and the status; for example, an ON_ERROR
                    // emission produces a ShoppableDisplayUiState with status ON_ERROR.
                    ComponentMessage.ProgressStatus.ON_ERROR,
                    ComponentMessage.ProgressStatus.ON_PROGRESS,
                    null -> {
                        setState {
                            ProductTileCollectionUiState(
                                contentId = component.contentId.orEmpty(),
                                additionalUiState = ShoppableDisplayUiState(adData.status)
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}

/*
 * Drives an IAB banner component by connecting an AdProvider to the component's UI state and
 * analytics. onCreateState resets earlier ad work, initialises the provider when a view area is
 * known, and returns a progress state. onStateCreated then hooks resume and pause to start and
 * stop the provider, and launches a collector that turns each emitted ad into a new state.
 * Incoming intents are routed either to the provider or to analytics, depending on whether the ad
 * has reached ON_COMPLETION. All analytics calls run on the IO dispatcher inside componentScope.
 */
package com.allelin.sdui.sdk.uicomponent.component.iabbanner

import com.allelin.sdui.sdk.uicomponent.analytics.builder.AdComponentAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProvider
import com.allelin.sdui.sdk.uicomponent.core.usecase.ViewArea
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.IabBannerConfigData
import com.allelin.sdui.sdk.uicomponent.data.IabBannerData
import com.allelin.sdui.sdk.uicomponent.data.mapToUiState
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.interop.createUnsafeLazy

private const val LEADERBOARD_ASPECT_RATION = 8f

private const val MBANNER_ASPECT_RATION = 6f

internal class IabBannerViewModel(
    private val adProvider: AdProvider = HeliosConfiguration.koin.get()
) : HeliosViewModel<IabBannerConfigData, IabBannerUiState>() {

    /**
     * Built on first use, so it reads ldAnalyticsController and analyticsContext only when an
     * analytics event is first sent.
     */
    private val analyticsBuilder by createUnsafeLazy {
        AdComponentAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    override fun onCreateState(data: IabBannerConfigData): IabBannerUiState {
        // Cancels every coroutine in componentScope, including an adFlow collector launched by
        // onStateCreated, so a repeated onCreateState stops the old collection before the provider
        // is initialised again.
        resetAdFlow()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        // The provider is initialised only when the page reports a view area; otherwise the state
        // still starts ON_PROGRESS, but no provider init happens here.
        pageContext.analyticsViewArea?.let {
            adProvider.init(
                component.contentId,
                data.mediaConfiguration,
                ViewArea(
                    bottomYOffset = it.first.toInt(),
                    width = it.second.width,
                    height = it.second.height
                ),
                messageQueue,
                componentScope
            )
        }
        // Starts every new config at ON_PROGRESS; the real content arrives later through adFlow.
        return IabBannerUiState(
            status = ComponentMessage.ProgressStatus.ON_PROGRESS,
            contentId = component.contentId,
        )
    }

    override fun onStateCreated() {
        super.onStateCreated()

        // Resume restarts the provider, and pause stops it and also clears the stored analytics
        // view states.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            adProvider.setState(AdProvider.AdProviderState.STARTED)
        }

        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnPause {
            adProvider.setState(AdProvider.AdProviderState.STOPPED)
            analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
        }

        // Each emission replaces the whole state; statuses not matched below are ignored and leave
        // the current state unchanged.
        componentScope.launch {
            adProvider.adFlow.collect { adData ->
                when (adData.status) {
                    ComponentMessage.ProgressStatus.ON_COMPLETION -> {
                        // A completed ad that is not IabBannerData produces no state change.
                        if (adData is IabBannerData) {
                            setState {
                                val mappedResponse = adData.mapToUiState(component.contentId)
                                // The load event is sent only when the ad carries analytics, with
                                // an empty position when the provider has no adConfig.
                                adData.analytics?.let { analytics ->
                                    trackAdLoadEvent(analytics, adProvider.adConfig?.position ?: "")
                                }

                                mappedResponse
                            }
                        }
                    }
                    // Error, progress and a null status all reset the content to an empty state
                    // that keeps only the status and contentId.
                    ComponentMessage.ProgressStatus.ON_ERROR,
                    ComponentMessage.ProgressStatus.ON_PROGRESS,
                    null -> {
                        setState {
                            IabBannerUiState(adData.status, component.contentId)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is IabBannerIntent.DetectWidthIntent -> {
                // Reporting placement together with the tablet flag is done off the main thread.
                componentScope.launch(dispatchers.io) {
                    adProvider.componentPlaced(intent.isTablet)
                }
            }
            is ComponentIntent.AdIntent.AdViewComponentPlacedIntent -> {
                // Placement is recorded for view tracking only once the ad content is shown;
                // earlier placements are dropped.
                if (uiStateFlow.value.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    analyticsStateKeeper.onAdViewComponentPlaced(
                        id = intent.id,
                        height = intent.height,
                        width = intent.width,
                        trackOnePixelEvent = intent.trackOnePixelEvent,
                        trackAdViewEventWithDelay = intent.trackAdViewEventWithDelay,
                        false
                    )
                }
            }
            is ComponentIntent.AdIntent.AdViewComponentPositionedIntent -> {
                // Until the ad completes, position updates go to the provider; after completion
                // the base class handles them.
                if (uiStateFlow.value.status != ComponentMessage.ProgressStatus.ON_COMPLETION) {
                    adProvider.componentPositioned(
                        positionInWindowX = intent.positionInWindowX,
                        positionInWindowY = intent.positionInWindowY,
                        width = intent.width,
                        height = intent.height
                    )
                } else {
                    super.onIntent(intent)
                }
            }
            is ComponentIntent.GotoDeeplinkIntent -> {
                // The click is logged before navigation, in the same IO coroutine, so the deeplink
                // is forwarded only after adClicked returns.
                componentScope.launch(dispatchers.io) {
                    analyticsBuilder.adClicked(
                        intent.adAnalyticsData,
                        adProvider.adConfig?.position
                    )
                    // A new intent carrying only the deeplink is handed to the base class.
                    super.onIntent(ComponentIntent.GotoDeeplinkIntent(intent.deeplink))
                }
            }
            else -> super.onIntent(intent)
        }
    }

    /**
     * Fire-and-forget: the returned Job lets a caller wait for the event, but setState does not
     * use it.
     */
    private fun trackAdLoadEvent(analyticsData: AdComponentAnalyticsData, adPosition: String) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adLoaded(
                analyticsData = analyticsData,
                adPosition = adPosition
            )
        }

    private fun resetAdFlow() {
        // Cancels only the children of the scope, so componentScope stays usable for later
        // launches.
        componentScope.coroutineContext.cancelChildren()
        adProvider.reset()
        analyticsRefreshController.adViewAnalyticsStateKeeper.cleanAnalyticStates()
    }

    /**
     * Sends the fifty-percent-view event, with an empty position when adConfig is null.
     */
    fun trackAdViewEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adFiftyPercentView(
                analyticsData = analyticsData,
                adPosition = adProvider.adConfig?.position ?: ""
            )
        }

    /**
     * Sends the one-pixel-view event, with the same position fallback as the other trackers.
     */
    fun trackAdOnePixelEvent(analyticsData: AdComponentAnalyticsData) =
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.adOnePixelView(
                analyticsData = analyticsData,
                adPosition = adProvider.adConfig?.position ?: ""

            )
        }

    sealed class IabBannerIntent : UiIntent {
        /**
         * Carries whether the device is a tablet, which the view model passes to componentPlaced.
         */
        data class DetectWidthIntent(val isTablet: Boolean) : UiIntent
    }
}

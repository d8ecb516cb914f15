/*
 * Runs a product carousel component: it stores the carousel height in UI state and sends analytics
 * for load, half-visibility and link clicks. onIntent routes each intent either to the height
 * update or to an analytics call launched on the IO dispatcher, then passes every intent on to the
 * parent. The load event is not sent directly; it is registered as the resume action once the
 * state is created.
 */
package com.allelin.sdui.sdk.uicomponent.component.productcarousel.viewmodel

import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ProductCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch
import app.interop.createUnsafeLazy

class ProductCarouselViewModel : ProductTileCollectionViewModel<ProductCarouselUiState>() {

    private val productCarouselAnalytics by createUnsafeLazy {
        ProductCarouselAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext
        )
    }

    private fun setGridHeight(height: Dp) {
        val additionalUiState = uiStateFlow.value.additionalUiState
        // Only grow the carousel height, never shrink it
        if (additionalUiState != null && height > additionalUiState.carouselHeight) {
            // Nothing changes while additionalUiState is null; with 200.dp stored, 180.dp is
            // ignored and 240.dp replaces it.
            setState {
                copy(additionalUiStateField = this.additionalUiState?.copy(carouselHeight = height))
            }
        }
    }

    private fun trackProductCarouselLoadEvent() = componentScope.launch(dispatchers.io) {
        // The analytics data is read from the UI state when the coroutine runs, not when the event
        // is requested.
        productCarouselAnalytics.productCarouselLoaded(data = getAnalyticsData())
    }

    private fun productCarouselIfHalfVisible() = componentScope.launch(dispatchers.io) {
        productCarouselAnalytics.productCarouselIfHalfVisible(data = getAnalyticsData())
    }

    /**
     * Only the deeplink click passes true; load and visibility events use the default false.
     */
    private fun getAnalyticsData(isClickAction: Boolean = false) =
        uiStateFlow.value.toProductCarouselAnalyticsData(isClickAction)

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.GridHeightIntent -> {
                setGridHeight(intent.height)
            }
            is Intent.TrackViewIntent -> {
                productCarouselIfHalfVisible()
            }
            is HeliosViewModel.ComponentIntent.GotoDeeplinkIntent -> {
                componentScope.launch(dispatchers.io) {
                    productCarouselAnalytics.productCarouselLinkClick(
                        data = getAnalyticsData(isClickAction = true)
                    )
                }
            }
        }

        // Runs after the carousel's own handling for every intent, so the parent still receives
        // the deeplink intent once its click tracking is launched.
        super.onIntent(intent)
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // Registered after super so the parent's state setup completes before the resume action is
        // set.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            trackProductCarouselLoadEvent()
        }
    }

    /**
     * Intents specific to the carousel, handled here alongside the parent's component intents.
     */
    sealed interface Intent : UiIntent {
        data object TrackViewIntent : Intent
        data class GridHeightIntent(val height: Dp) : Intent
    }
}

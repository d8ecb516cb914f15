/*
 * Turns any of three carousel data models into one carousel UI state and handles the carousel's
 * tile clicks and view tracking. onCreateState maps the incoming data and then sets the content id
 * and type from the component. Each intent does its work in a coroutine on componentScope using
 * the IO dispatcher. A tile click navigates first and then records analytics. Both analytics paths
 * read the current uiStateFlow value and send it through a lazily built analytics builder.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.CollectionsCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.VerticalFeatureCardAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.VerticalFeatureCardCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CollectionsCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.mapToCollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.mapToCollectionsCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.VerticalFeatureCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.getCollectionIdFromDeeplink

import kotlinx.coroutines.launch

class CollectionsCarouselViewModel :
    HeliosViewModel<UiComponentData, CollectionsCarouselUiState>() {

    override fun onCreateState(data: UiComponentData): CollectionsCarouselUiState {
        // Promo tile data is first turned into collections carousel data and then mapped like it.
        // Any other data type throws, so only these three models may reach this view model. The
        // copy replaces whatever contentId and type the mappers set; a null component contentId
        // becomes an empty string.
        val mappedData: CollectionsCarouselUiState =
            when (data) {
                is CollectionsCarouselData -> data.mapToCollectionsCarouselUiState()

                is PromoTileCarouselData -> data.mapToCollectionsCarouselData().mapToCollectionsCarouselUiState()

                is VerticalFeatureCardCarouselData -> data.mapToCollectionsCarouselUiState()

                else -> throw IllegalStateException("${data::class.simpleName} cannot be mapped to${CollectionsCarouselData::class.qualifiedName}.")
            }.copy(
                contentId = component.contentId ?: "",
                type = component.id.identifier,
            )

        return mappedData
    }

    /**
     * Built on first access, so ldAnalyticsController and analyticsContext are read at that time
     * rather than at construction.
     */
    private val collectionsCarouselAnalytics: CollectionsCarouselAnalyticsBuilder by lazy {
        CollectionsCarouselAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext,
        )
    }

    interface Intent : UiIntent {
        data class TileClick(
            val clickItemIndex: Int,
            val deeplink: String,
            val param: NavigationHandler.PlatformDeeplink
        ) : Intent

        data object TrackViewIntent : Intent
    }

    private fun trackTileClick(
        deeplink: String,
        clickItemIndex: Int,
    ) {
        // Launches its own coroutine, so the caller does not wait for the analytics calls to
        // finish.
        componentScope.launch(dispatchers.io) {
            // The collection id is parsed from the same deeplink that was navigated to. It feeds
            // the summary carousel event, which is sent before the per-tile event.
            val collectionId = getCollectionIdFromDeeplink(deeplink)
            collectionsCarouselAnalytics.userClicksOnSummaryCarousel(collectionsId = collectionId)
            // clickItemIndex is read against the UI state as it is when this coroutine runs, not
            // when the tile was clicked.
            collectionsCarouselAnalytics.productCollectionsCarouselTileClick(
                data =
                VerticalFeatureCardAnalyticsData.from(
                    clickItemIndex = clickItemIndex,
                    collectionsCarouselUiState = uiStateFlow.value
                )
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.TileClick -> {
                componentScope.launch(dispatchers.io) {
                    navigationHandler.navigateToDeeplink(intent.deeplink, intent.param)
                    // Tracking starts only after the navigateToDeeplink call returns.
                    trackTileClick(intent.deeplink, intent.clickItemIndex)
                }
            }

            is Intent.TrackViewIntent -> {
                componentScope.launch(dispatchers.io) {
                    // The view event describes the whole carousel from the current UI state
                    // snapshot.
                    collectionsCarouselAnalytics.carouselHalfAdView(
                        data =
                        VerticalFeatureCardCarouselAnalyticsData.from(
                            collectionsCarouselUiState = uiStateFlow.value,
                        )
                    )
                }
            }

            else -> {
                // Intents not declared here fall through to the base view model.
                super.onIntent(intent)
            }
        }
    }
}

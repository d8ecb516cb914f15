/*
 * Turns carousel data into a UI state and then handles intents from the UI. A category click opens
 * the call-to-action deeplink. A grid-size intent fixes the grid height once. The two analytics
 * intents send view or click events built from the current state on a background dispatcher. After
 * local handling, every intent is also passed to the base view model.
 */
package com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.MenuTileCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toMenuTileCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toMenuTileItemAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui.MenuTilesCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.GridSizeValues
import com.allelin.sdui.sdk.uicomponent.data.MenuTilesCarouselData
import com.allelin.sdui.sdk.uicomponent.data.mapToMenuTilesCarouselUiState
import kotlinx.coroutines.launch

class MenuTilesCarouselViewModel : HeliosViewModel<MenuTilesCarouselData, MenuTilesCarouselUiState>() {

    sealed interface Intent : UiIntent {
        data class CategoryClickIntent(val callToAction: CallToAction) : Intent
        data class TrackMenuItemClickAnalyticsIntent(val ctaText: String) : Intent
        data object TrackCarouselAnalyticsIntent : Intent
        data class GridHeightIntent(val gridSizeValues: GridSizeValues) : Intent
    }

    /**
     * Created lazily on the first analytics call, so the controller and page context are read at
     * that moment rather than at construction.
     */
    private val menuTileAnalytics by lazy {
        MenuTileCarouselAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext
        )
    }

    /**
     * The content id falls back to an empty string when absent, and the type comes from the
     * component's identifier.
     */
    override fun onCreateState(data: MenuTilesCarouselData): MenuTilesCarouselUiState {
        return data.mapToMenuTilesCarouselUiState(
            id = component.contentId.orEmpty(),
            type = component.id.identifier
        )
    }

    private fun onNavigateToCategory(callToAction: CallToAction) {
        navigationHandler.navigateToDeeplink(callToAction.ctaUrl)
    }

    // The grid height is set only once: two card rows plus the space between them.
    private fun setGridHeight(gridSizeValues: GridSizeValues) {
        val currentState = uiStateFlow.value
        // Any later grid-size intent returns here, so the first measured values win.
        if (currentState.gridHeight != null) {
            return
        }

        setState {
            val doubledCardHeight = gridSizeValues.cardHeight * 2
            // For example, a cardHeight of 100.dp and a spaceBetween of 8.dp give 208.dp.
            val stableGridHeight = doubledCardHeight + gridSizeValues.spaceBetween
            copy(gridHeight = stableGridHeight)
        }
    }

    private fun trackComponentViewIntent() {
        // The state is read inside the coroutine, so the event reflects the state at the time it
        // runs.
        componentScope.launch(dispatchers.default) {
            menuTileAnalytics.menuTileCarouselViewed(
                data = uiStateFlow.value.toMenuTileCarouselAnalyticsData()
            )
        }
    }

    private fun trackMenuItemAnalytics(ctaText: String) {
        componentScope.launch(dispatchers.default) {
            // ctaText names the clicked tile in the event, and the remaining fields come from the
            // current state.
            menuTileAnalytics.onMenuTileItemClicked(
                data = uiStateFlow.value.toMenuTileItemAnalyticsData(
                    ctaName = ctaText
                )
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.CategoryClickIntent -> {
                onNavigateToCategory(intent.callToAction)
            }
            is Intent.GridHeightIntent -> {
                setGridHeight(intent.gridSizeValues)
            }
            is Intent.TrackCarouselAnalyticsIntent -> {
                trackComponentViewIntent()
            }
            is Intent.TrackMenuItemClickAnalyticsIntent -> {
                trackMenuItemAnalytics(intent.ctaText)
            }
        }

        // This is called after the local branch, so the base class still sees every intent,
        // including the ones handled here.
        super.onIntent(intent)
    }

}

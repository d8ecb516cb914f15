/*
 * Runs one horizontal card carousel: onCreateState maps incoming data to UI state, and onIntent
 * turns card clicks into deeplink navigation plus a click analytics event, and card height reports
 * into one shared height for every card. The load, view and click analytics events are launched on
 * the IO dispatcher in componentScope. Each event is built from the uiStateFlow value at the
 * moment it runs. Every intent is also passed on to the base class.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.viewmodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.analytics.builder.HorizontalCardCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.HorizontalCardCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data.HorizontalCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data.mapToHorizontalCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui.HorizontalCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

class HorizontalCardCarouselViewModel :
    HeliosViewModel<HorizontalCardCarouselData, HorizontalCardCarouselUiState>() {

    /**
     * Largest height reported so far. It only grows, and because it starts at 0.dp the first
     * positive report always applies.
     */
    private var minCardHeight: Dp = 0.dp

    sealed interface Intent : UiIntent {
        data class CardClickIntent(val deeplink: String, val position: Int) : Intent
        data class CardHeightChangeIntent(val height: Dp) : Intent
    }

    /**
     * Keeps all cards the same height. For example, reports of 120.dp and then 100.dp leave every
     * card at 120.dp, because a smaller or equal height returns Unit without touching state.
     */
    private fun setCardHeight(height: Dp) =
        if (height > minCardHeight) {
            minCardHeight = height
            setState {
                copy(
                    horizontalCardList = horizontalCardList.map { card ->
                        card.copy(cardHeight = minCardHeight)
                    }
                )
            }
        } else Unit


    /**
     * Built on first use, so the analytics controller and page context are read at that point
     * rather than at construction.
     */
    private val horizontalCardCarouselAnalytics by lazy {
        HorizontalCardCarouselAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext
        )
    }

    private fun trackHorizontalCardCarouselLoadEvent() = componentScope.launch(dispatchers.io) {
        horizontalCardCarouselAnalytics.horizontalCardCarouselLoaded(getAnalyticsData())
    }

    private fun trackHorizontalCardClickEvent(position: Int) =
        componentScope.launch(dispatchers.io) {
            horizontalCardCarouselAnalytics.horizontalCardClick(getAnalyticsData(position))
        }

    override fun onCreateState(data: HorizontalCardCarouselData): HorizontalCardCarouselUiState {
        return data.mapToHorizontalCardCarouselUiState(component.contentId)
    }

    /**
     * Public, so callers outside this class decide when a view is reported; it sends every card,
     * not just one.
     */
    fun trackHorizontalCardCarouselViewEvent() = componentScope.launch(dispatchers.io) {
        horizontalCardCarouselAnalytics.horizontalCardCarouselViewed(getAnalyticsData())
    }

    // With a click position only the clicked card is reported, otherwise every card.
    private fun getAnalyticsData(clickPosition: Int? = null): HorizontalCardCarouselAnalyticsData {
        // The parent counts all cards, even when only a single clicked card is reported as a
        // child.
        val parent = ComponentSchema(
            id = uiStateFlow.value.componentId,
            type = uiStateFlow.value.componentType,
            name = uiStateFlow.value.componentName,
            numberOfChildren = uiStateFlow.value.horizontalCardList.size
        )
        val child = if (clickPosition != null) {
            // subList(p, p + 1) yields just the clicked card, and its position is 1-based: index 2
            // is reported as position 3. An index outside the list makes subList throw.
            uiStateFlow.value.horizontalCardList.subList(
                clickPosition, clickPosition + 1
            )
                .map { horizontalCard ->
                    ComponentSchema(
                        id = horizontalCard.contentId,
                        type = horizontalCard.contentType,
                        name = horizontalCard.contentName,
                        position = clickPosition + 1
                    )
                }
        } else {
            uiStateFlow.value.horizontalCardList.mapIndexed { index, thumbnail ->
                ComponentSchema(
                    id = thumbnail.contentId,
                    type = thumbnail.contentType,
                    name = thumbnail.contentName,
                    position = index + 1
                )
            }
        }
        return HorizontalCardCarouselAnalyticsData(parent, child)
    }

    private fun onCardClick(deeplink: String, position: Int) {
        // Navigation runs first; the click event is then launched as a separate coroutine, so
        // tracking does not delay or block navigation once it has returned.
        componentScope.launch(dispatchers.io) {
            navigationHandler.navigateToDeeplink(deeplink)
            trackHorizontalCardClickEvent(position)
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is HorizontalCardCarouselViewModel.Intent.CardClickIntent -> onCardClick(
                deeplink = intent.deeplink,
                position = intent.position
            )

            is HorizontalCardCarouselViewModel.Intent.CardHeightChangeIntent -> setCardHeight(
                intent.height
            )
        }
        // Runs after this class's own handling, for every intent.
        super.onIntent(intent)
    }
}

/*
 * Holds the state and behaviour of a carousel of feature cards: it builds the UI state from
 * component data, handles card-click and card-height intents, and sends carousel analytics. Height
 * intents raise a single stored tallest height and rewrite every card in state to that height, so
 * all cards end up the same size. Clicks first navigate to the card's deeplink and then send a
 * click event, each on the IO dispatcher inside componentScope. Every analytics payload is read
 * from the current uiStateFlow value, and the load event is registered to run on resume once state
 * exists.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.viewmodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.analytics.builder.HorizontalCardCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.HorizontalCardCarouselAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.mapToHorizontalFeatureCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui.HorizontalFeatureCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.HorizontalFeatureCardUiState
import kotlinx.coroutines.launch

class HorizontalFeatureCardCarouselViewModel :
    HeliosViewModel<HorizontalFeatureCardCarouselData, HorizontalFeatureCardCarouselUiState>() {

    // Stores max card height of all the feature cards within the carousel
    private var minCardHeight = 0f

    /**
     * Intents this view model acts on itself; any other UiIntent is handled only by the
     * superclass.
     */
    sealed interface Intent : UiIntent {
        data class CardHeightChangeIntent(val height: Dp) : Intent
        data class CardClickIntent(val deeplink: String, val position: Int) : Intent
    }

    /**
     * Built on first access, then reused by the view, load and click events.
     */
    val horizontalCardCarouselAnalytics by lazy {
        HorizontalCardCarouselAnalyticsBuilder(
            ldAnalyticsController = ldAnalyticsController,
            analyticsContext = analyticsContext
        )
    }

    /**
     * The component's contentId and variantId become componentId and componentType in state, which
     * getAnalyticsData later reads back.
     */
    override fun onCreateState(data: HorizontalFeatureCardCarouselData): HorizontalFeatureCardCarouselUiState {
        return data.mapToHorizontalFeatureCardCarouselUiState(
            componentId = component.contentId,
            componentType = component.variantId
        )
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // The load event is not sent here; it is handed to the state keeper to run whenever the ad
        // view resumes.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            trackHorizontalFeatureCardCarouselLoadEvent()
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.CardClickIntent -> onCardClick(
                cardActionDeeplink = intent.deeplink,
                position = intent.position
            )

            is Intent.CardHeightChangeIntent -> setCardHeight(intent.height)
        }
        // Runs for every intent, including the two handled above.
        super.onIntent(intent)
    }

    /**
     * Public so the UI can report a view; it returns the launched Job and does not wait for it.
     */
    fun trackHorizontalFeatureCardCarouselViewEvent() = componentScope.launch(dispatchers.io) {
        horizontalCardCarouselAnalytics.horizontalCardCarouselViewed(
            horizontalCardCarouselAnalyticsData = getAnalyticsData()
        )
    }

    private fun trackHorizontalFeatureCardCarouselLoadEvent() = componentScope.launch(dispatchers.io) {
        horizontalCardCarouselAnalytics.horizontalCardCarouselLoaded(
            horizontalCardCarouselAnalyticsData = getAnalyticsData()
        )
    }

    private fun trackHorizontalFeatureCardClickEvent(position: Int) = componentScope.launch(dispatchers.io) {
        horizontalCardCarouselAnalytics.horizontalCardClick(
            horizontalCardCarouselAnalyticsData = getAnalyticsData(position = position)
        )
    }

    /**
     * This method stores the height of the carousel items and stored highest height of the feature cards.
     *
     * @param cardHeight height of each cards within the [HorizontalFeatureCardCarouselUiState].
     */
    private fun setCardHeight(cardHeight: Dp) {

        // Set max height of all feature cards within the carousel
        if (cardHeight > minCardHeight.dp) {
            // Starts at 0, so the first positive height always wins; e.g. heights 100dp, 120dp,
            // 90dp arrive: 100 is stored, then 120, and 90 is ignored, leaving every card at
            // 120dp.
            minCardHeight = cardHeight.value

            // Every card is copied, not only the one that reported, so shorter cards stretch to
            // match the tallest.
            setState(
                operator = { uiState ->
                    uiState.horizontalFeatureCards.map { state ->
                        state.copy(
                            cardHeight = minCardHeight.dp
                        )
                    }.let { updatedFeatureCards ->
                        uiState.copy(
                            horizontalFeatureCards = updatedFeatureCards
                        )
                    }
                }
            )
        }
    }

    private fun onCardClick(cardActionDeeplink: String, position: Int) {
        // Navigation and tracking share one IO coroutine, so tracking starts only after
        // navigateToDeeplink returns.
        componentScope.launch(dispatchers.io) {
            navigationHandler.navigateToDeeplink(
                deeplink = cardActionDeeplink
            )
            // Launches its own coroutine, so the click event's analytics data is read from state
            // at that later moment.
            trackHorizontalFeatureCardClickEvent(position = position)
        }
    }

    /**
     * With no position the payload lists all cards; with a position it lists just that card.
     */
    fun getAnalyticsData(position: Int? = null): HorizontalCardCarouselAnalyticsData {
        // componentIndex holds the card count; a carousel of 4 cards reports 4.
        val componentSchema = ComponentSchema(
            componentId = uiStateFlow.value.componentId,
            componentType = uiStateFlow.value.componentType,
            componentName = uiStateFlow.value.componentName,
            componentIndex = uiStateFlow.value.horizontalFeatureCards.size
        )
        val contentSchema: List<ComponentSchema> = when (position) {
            null -> {
                // contentIndex is 1-based, so the first card reports 1.
                uiStateFlow.value.horizontalFeatureCards.mapIndexed { index, featureCardUiState ->
                    ComponentSchema(
                        componentId = featureCardUiState.contentId,
                        componentType = featureCardUiState.contentType,
                        componentName = featureCardUiState.contentName,
                        contentIndex = index + 1
                    )
                }
            }

            else -> {
                // A one-element slice picks the clicked card; e.g. position 2 gives the card at
                // index 2 with contentIndex 3. A position outside the list makes subList throw.
                uiStateFlow.value.horizontalFeatureCards.subList(
                    fromIndex = position,
                    toIndex = position + 1
                ).map { featureCardUiState ->
                    ComponentSchema(
                        componentId = featureCardUiState.contentId,
                        componentType = featureCardUiState.contentType,
                        componentName = featureCardUiState.contentName,
                        contentIndex = position + 1
                    )
                }
            }
        }

        // componentSchema describes the carousel, and contentSchema describes the listed cards.
        return HorizontalCardCarouselAnalyticsData(
            componentSchema = componentSchema,
            contentSchema = contentSchema,
        )
    }
}

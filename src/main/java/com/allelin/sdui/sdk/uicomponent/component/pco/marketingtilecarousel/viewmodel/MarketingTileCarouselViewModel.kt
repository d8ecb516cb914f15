/*
 * Turns carousel data into UI state, opens tile links, and sends analytics for tile loads, views
 * and clicks. When state is created, a load event is queued for every tile that carries analytics,
 * and the same pass is registered to run again on resume. Click and view intents each start a
 * coroutine on the IO dispatcher that sends an ad-level event from the intent's analytics, then a
 * component-level event built from the tile at that position in the current UI state. Navigation
 * for a click is requested before its tracking coroutine is launched.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.MarketingTileCarouselAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.builder.MarketingTileCarouselAnalyticsBuilder.MarketingAnalyticsActionType
import com.allelin.sdui.sdk.uicomponent.analytics.builder.MarketingTileCarouselAnalyticsBuilder.MarketingAnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.data.MarketingTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toOfferTileSchema
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.VerticalMarketingCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.mapToMarketingCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselCardUiState
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler.PlatformDeeplink
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import kotlinx.coroutines.launch

class MarketingTileCarouselViewModel :
    HeliosViewModel<VerticalMarketingCardCarouselData, MarketingCarouselUiState>() {

    /**
     * Built on first use, so the base class's analytics controller and page context are read at
     * that moment rather than at construction.
     */
    private val marketingCarouselAnalytics by lazy {
        MarketingTileCarouselAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext,
        )
    }

    /**
     * The component's content id and identifier are passed to the mapper, and the mapped tiles are
     * then handed to load tracking before the state is returned.
     */
    override fun onCreateState(data: VerticalMarketingCardCarouselData) =
        data.mapToMarketingCarouselUiState(component.contentId, component.id.identifier).also {
            trackAdLoads(it.tileBannerList)
        }

    /**
     * Both click intents default tilePosition to 0, so an intent built without a position is
     * tracked and navigated as the first tile.
     */
    internal sealed interface Intent : UiIntent {
        data class MarketingTileClickedIntent(
            val link: String,
            val tilePosition: Int = 0,
            val analytics: AnalyticsData?
        ) : Intent

        data class MarketingTileCtaClickedIntent(
            val link: String,
            val tilePosition: Int = 0,
            val analytics: AnalyticsData?,
            val clickElement: String?
        ) : Intent

        data class MarketingTileViewed(
            val analytics: AnalyticsData?,
            val position: Int
        ) : Intent
    }

    /**
     * Reads the latest UI state on each call. When called from a tracking coroutine, the tile list
     * is therefore the one current when the coroutine runs. View events pass a null action, which
     * yields a null clickAction.
     */
    internal fun getAnalyticsData(
        position: Int,
        action: MarketingAnalyticsActionType?,
        clickElement: String?
    ): MarketingTileAnalyticsData? {
        // A position past the current tiles (an event of tiles since replaced) gives no data.
        val tile = uiStateFlow.value.tileBannerList.getOrNull(position) ?: return null
        return MarketingTileAnalyticsData(
            componentData = uiStateFlow.value.toComponentSchema(),
            tileData = tile.toOfferTileSchema(
                position = position,
                clickAction = action?.type,
                clickElement = clickElement,
            )
        )
    }

    /**
     * The link is sent both as the base deeplink and inside the MarketingDetails params, together
     * with the tile position.
     */
    private fun navigateToMarketingDetails(link: String, tilePosition: Int) {
        navigationHandler.navigateToDeeplink(
            baseDeeplink = link,
            params = PlatformDeeplink.MarketingDetails(
                link = link,
                tilePosition = tilePosition
            )
        )
    }

    /**
     * Tiles whose analytics is null are skipped. Each remaining tile goes through
     * trackMarketingTileLoad, which launches its own coroutine, so each tile's event is sent from
     * a separate coroutine nested in this one.
     */
    private fun trackAdLoads(tileBannerList: List<MarketingCarouselCardUiState>) {
        componentScope.launch(dispatchers.io) {
            tileBannerList.forEach { uiState ->
                uiState.analytics?.let {
                    trackMarketingTileLoad(it)
                }
            }
        }
    }

    /**
     * clickElement stays null for detail clicks. Only CTA clicks supply one.
     */
    private fun trackMarketingTileClick(
        position: Int,
        analytics: AnalyticsData?,
        action: MarketingAnalyticsActionType,
        clickElement: String? = null
    ) {
        componentScope.launch(dispatchers.io) {
            // The ad-level click is sent only when analytics is present. The component-level click
            // event below is sent while the position is one of the tiles.
            analytics?.let { marketingCarouselAnalytics.userClicksOnMarketingTileAd(it) }
            marketingCarouselAnalytics.marketingTileEvent(
                getAnalyticsData(position, action, clickElement) ?: return@launch,
                MarketingAnalyticsEventType.CLICK
            )
        }
    }

    /**
     * With null analytics the launched coroutine does nothing.
     */
    internal fun trackMarketingTileLoad(analytics: AnalyticsData?) {
        componentScope.launch(dispatchers.io) {
            analytics?.let { marketingCarouselAnalytics.userLoadsMarketingTileAd(it) }
        }
    }

    /**
     * For example, with three tiles and position 3, the ad-level view is still sent if analytics
     * is present, but getAnalyticsData returns null and the VIEW event is skipped.
     */
    private fun trackMarketingTileViewed(analytics: AnalyticsData?, position: Int) {
        componentScope.launch(dispatchers.io) {
            analytics?.let { marketingCarouselAnalytics.userViewsMarketingTileAd(it) }
            marketingCarouselAnalytics.marketingTileEvent(
                getAnalyticsData(position, null, null) ?: return@launch,
                MarketingAnalyticsEventType.VIEW
            )
        }
    }

    /**
     * Any intent not declared in Intent is passed to the base class.
     */
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.MarketingTileClickedIntent -> {
                navigateToMarketingDetails(intent.link, intent.tilePosition)
                trackMarketingTileClick(
                    position = intent.tilePosition,
                    analytics = intent.analytics,
                    action = MarketingAnalyticsActionType.VIEW_DETAILS
                )
            }
            is Intent.MarketingTileCtaClickedIntent -> {
                // A CTA opens its link in an in-app web view, whereas a tile click goes to
                // marketing details.
                navigationHandler.navigateToDeeplink(
                    baseDeeplink = intent.link,
                    params = PlatformDeeplink.InAppWebView(
                        link = intent.link,
                    )
                )
                trackMarketingTileClick(
                    position = intent.tilePosition,
                    analytics = intent.analytics,
                    action = MarketingAnalyticsActionType.CTA_CLICK,
                    clickElement = intent.clickElement
                )
            }
            is Intent.MarketingTileViewed -> {
                trackMarketingTileViewed(intent.analytics, intent.position)
            }
            else -> {
                super.onIntent(intent)
            }
        }
    }

    override fun onStateCreated() {
        // The action reads the tile list when resume fires, not when it is registered, so load
        // events are sent again for whatever tiles are shown at that time.
        analyticsRefreshController.adViewAnalyticsStateKeeper.setActionOnResume {
            trackAdLoads(uiStateFlow.value.tileBannerList)
        }
    }
}

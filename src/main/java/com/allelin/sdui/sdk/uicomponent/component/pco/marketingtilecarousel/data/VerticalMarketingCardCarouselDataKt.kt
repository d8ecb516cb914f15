/*
 * Turns parsed carousel data into UI state. mapToMarketingCarouselUiState maps the optional header
 * group and converts every card in list order, passing in the caller's contentId and componentId.
 * Each card records its zero-based position in the list.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselCardUiState
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselUiState

/**
 * index becomes position, so the third card gets 2. deepLink copies the call-to-action button's
 * ctaUrl and is null when there is no button. The button is also passed through unchanged.
 */
internal fun VerticalMarketingCardData.mapToMarketingCarouselCardUiState(
    index: Int
): MarketingCarouselCardUiState =
    MarketingCarouselCardUiState(
        id = contentId,
        tileImage = TileImageItem(
            "",
            false,
            mobileImage = mobileImage
        ),
        tileBgColor = backgroundColour,
        tileTitle = title,
        tileContent = body,
        deepLink = callToActionButton?.ctaUrl,
        callToActionButton = callToActionButton,
        callToActionLink = callToActionLink,
        badge = badge,
        analytics = analytics,
        position = index
    )

/**
 * Maps [VerticalMarketingCardCarouselData] to [MarketingCarouselUiState]
 *
 * @param contentId ( Optional ) Content id
 * @param componentId ( Optional ) Component id
 * @return a [MarketingCarouselUiState]
 */
public fun VerticalMarketingCardCarouselData.mapToMarketingCarouselUiState(
    contentId: String? = null,
    componentId: String? = null
): MarketingCarouselUiState = MarketingCarouselUiState(
    contentId = contentId,
    componentId = componentId,
    headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
    tileBannerList = verticalMarketingCards.mapIndexed { index, item ->
        item.mapToMarketingCarouselCardUiState(index = index)
    }
)

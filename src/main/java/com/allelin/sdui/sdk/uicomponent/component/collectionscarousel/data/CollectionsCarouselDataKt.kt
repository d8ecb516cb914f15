/*
 * Turns a parsed CollectionsCarouselData into the CollectionsCarouselUiState that the carousel
 * draws. Titles, subtitles, colours, the accessibility label and analytics are copied unchanged,
 * and the header group goes through its own mapper, so a null header group stays null.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState

/**
 * A missing contentId gives an empty id.
 */
fun CollectionsCarouselData.mapToCollectionsCarouselUiState(): CollectionsCarouselUiState =
    CollectionsCarouselUiState(
        id = contentId ?: "",
        tileBannerRowTitle = tileBannerRowTitle,
        tileBannerRowTitleColor = tileBannerRowTitleColor,
        tileBannerRowSubtitle = tileBannerRowSubtitle,
        tileBannerRowSubtitleColor = tileBannerRowSubtitleColor,
        accessibilityLabel = this.accessibilityLabel,
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        analyticsData = analyticsData,
        tileBannerList = this.tileBannerList.map {
            // Each banner becomes one card, in the same order. Only the android link of a
            // DeepLinkItem is kept, and a card with no deep link gets null.
            CollectionsCarouselCardUiState(
                contentId = it.contentId,
                tileImage = it.tileImage,
                tileBgColor = it.tileBgColor,
                tileTitle = it.tileTitle,
                tileContent = it.tileContent,
                accessibilityLabel = it.accessibilityLabel,
                deepLink = it.deepLink?.android
            )
        }
    )

/*
 * Converts parsed carousel data into the UI state consumed by the collections carousel, mapping
 * each card to a card state and the header group through its own mapper.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState

/**
 * Accessibility text is empty. deepLink comes from the button's ctaUrl, and only callToAction1 is
 * taken from the link.
 */
internal fun VerticalFeatureCardData.mapToCollectionsCarouselCardUiState(): CollectionsCarouselCardUiState = CollectionsCarouselCardUiState(
    contentId = this.contentId,
    tileImage = TileImageItem(
        title = "",
        altText = "",
        mobileImage = this.mobileImage
    ),
    tileBgColor = this.backgroundColour,
    tileTitle = this.title,
    tileContent = this.body,
    deepLink = this.callToActionButton?.ctaUrl,
    callToActionButton = this.callToActionButton,
    callToActionLink = this.callToActionLink?.callToAction1,
    badge = this.badge
)

/**
 * Cards keep their order and count, so an empty list yields an empty tileBannerList; a null header
 * group stays null, and analytics data is passed through unchanged.
 */
internal fun VerticalFeatureCardCarouselData.mapToCollectionsCarouselUiState(): CollectionsCarouselUiState {
    return CollectionsCarouselUiState(
        contentId = this.contentId,
        headerGroup = this.headerGroup?.mapToHeaderGroupDataUiState(),
        tileBannerList = this.verticalFeatureCards.map { it.mapToCollectionsCarouselCardUiState() },
        analyticsData = this.analyticsData
    )
}

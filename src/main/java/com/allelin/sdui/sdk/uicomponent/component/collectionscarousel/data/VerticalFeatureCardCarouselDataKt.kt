package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState

/**
 * Accessibility text is empty and the image stays visible to screen readers. callToAction comes
 * from the button's ctaUrl, and only callToAction1 is taken from the link.
 */
internal fun VerticalFeatureCardData.mapToCollectionsCarouselCardUiState(): CollectionsCarouselCardUiState = CollectionsCarouselCardUiState(
    contentId = this.contentId,
    tileImageUiState = TileImageItem(
        accessibility = "",
        hideFromScreenReader = false,
        asset = this.mobileImage
    ),
    backgroundColour = this.backgroundColour,
    title = this.title,
    body = this.body,
    callToAction = this.callToActionButton?.ctaUrl,
    ctaButton = this.callToActionButton,
    ctaLink = this.callToActionLink?.callToAction1,
    badge = this.badge
)

/**
 * A null headerGroup stays null. An empty card list maps to an empty list of card states.
 */
internal fun VerticalFeatureCardCarouselData.mapToCollectionsCarouselUiState(): CollectionsCarouselUiState {
    return CollectionsCarouselUiState(
        contentId = this.contentId,
        headerGroupData = this.headerGroup?.mapToHeaderGroupDataUiState(),
        collectionsCarouselCardUiStates = this.verticalFeatureCards.map { it.mapToCollectionsCarouselCardUiState() },
        analyticsData = this.analyticsData
    )
}

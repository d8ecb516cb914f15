/*
 * Holds an offer banner's optional logo, carousel text and display text.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class OfferCanvasBannerUiState(
    val logoUrl: ImageAsset? = null,
    val carouselBannerText: String? = null,
    val displayText: String? = null,
)

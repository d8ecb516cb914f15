/*
 * Immutable header state whose headline, sub-headline, banner and call-to-action are all optional,
 * each defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class OfferCanvasHeaderUiState(
    val headline: String? = null,
    val subHeadline: String? = null,
    val bannerUiState: OfferCanvasBannerUiState? = null,
    val ctaUiState: OfferTileData.Cta? = null,
)

/*
 * Wraps the list of offer tile states that is passed to the mini offer tile carousel.
 */
package com.allelin.sdui.sdk.uicomponent.component.minioffertile

import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

data class MiniOfferTileCarouselUiState(
    val offerTiles: List<OfferTileUiState>
)

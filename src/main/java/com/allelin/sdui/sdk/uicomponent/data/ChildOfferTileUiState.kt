/*
 * Pairs a child offer's status and colors with its offer tile state.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class ChildOfferTileUiState(
    val status: ChildOfferDataState,
    val offer: OfferTileUiState
)

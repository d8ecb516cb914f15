/*
 * The state an offer detail view displays: its offer tiles, the selected position, and an optional
 * selected child offer.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class OfferDetailUiState(
    val id: String = "",
    val contentId: String? = null,
    val variantId: String? = null,
    val selectedOfferPosition: Int = 0,
    val offerPositionText: String = "",
    val offers: List<OfferTileUiState> = emptyList(),
    val selectedChildOfferState: ChildOfferTileUiState? = null,
) : UiState

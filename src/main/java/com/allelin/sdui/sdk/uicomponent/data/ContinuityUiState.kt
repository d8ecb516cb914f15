/*
 * Groups the continuity total, count and text strings with the child offers' display states.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class ContinuityUiState(
    val continuityTotal: String,
    val continuityCount: String,
    val continuityText: String,
    val childOffers: List<ChildOfferDataState>
)

/*
 * Holds what the offers list renders: a headline and subheadline, an optional background colour,
 * the tile states and a scroll position. Every field has a default, so an empty state can be built
 * with no arguments.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

data class ViewAllOffersUiState(
    val headline: String = "",
    val subHeadline: String = "",
    val backgroundColour: Color? = null,
    val offerTiles: List<OfferTileUiState> = listOf(),
    val scrollContext: ScrollContext = ScrollContext(0, 0, false),
) : UiState

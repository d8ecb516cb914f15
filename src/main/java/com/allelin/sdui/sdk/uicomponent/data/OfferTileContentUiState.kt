/*
 * Groups an offer tile's text states; reward and description are required, while title and subCopy
 * default to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState

data class OfferTileContentUiState(
    val rewardTextUiState: RewardTextUiState,
    val descriptionUiState: DescriptionUiState,
    val titleUiState: TitleUiState? = null,
    val subCopy: String? = null,
)

/*
 * Composes a preview row of two AddToList components side by side, 8.dp apart, one for an offer
 * with ADD_TO_LIST status and one with WITHIN_LIST status. The first offer sets OfferTileUiState
 * fields explicitly, including continuity lists, tile size, loading flag and points; the second
 * sets only the core fields and leaves the rest to the constructor's defaults. As with the other
 * preview properties, the getter is @Composable and returns a @Composable lambda to be invoked in
 * composition.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.data.TileSize

internal val addToListPreview
    @Composable
    get() = @Composable {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // First item uses ADD_TO_LIST status, empty continuity progress and reward lists,
            // continuity type CONTINUOUS, LARGE tile size, isLoading false and a points value of
            // 4851. Its style.tileSize and style.continuityType are null while the top-level
            // tileSize and continuityType are set, so the two sets of fields are separate inputs
            // here.
            AddToList(
                offer = OfferTileUiState(
                    imagePath = "Etta",
                    iconPath = "Weston",
                    primaryText = "Jacki",
                    secondaryText = "Maggie",
                    content = OfferTileContentUiState(
                        rewardText = RewardTextUiState(
                            text = "Nhung",
                            color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR
                        ),
                        description = DescriptionUiState(
                            text = "Rowdy",
                            color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR
                        )
                    ),
                    shoppingListStatus = OfferTileData.ShoppingListStatus.ADD_TO_LIST.mapToUiState()!!,
                    style = StyleUiState(
                        tileSize = null,
                        continuityType = null,
                        minRequirement = null,
                        availableQuantity = null
                    ),
                    continuityProgress = emptyList(),
                    continuityRewards = emptyList(),
                    continuityType = OfferTileData.ContinuityType.CONTINUOUS,
                    tileSize = TileSize.LARGE,
                    isLoading = false,
                    points = 4851
                ),
                onAddToListClick = {}
            )

            // Second item omits continuityProgress, continuityRewards, continuityType, tileSize,
            // isLoading and points, so it renders with whatever defaults OfferTileUiState
            // declares. Its content passes two positional nulls after description, while the first
            // item's content leaves those arguments to their defaults. Both onAddToListClick
            // handlers are empty lambdas.
            AddToList(
                offer = OfferTileUiState(
                    imagePath = "Aspen",
                    iconPath = "Shontay",
                    primaryText = "Shamia",
                    secondaryText = "Taylor",
                    content = OfferTileContentUiState(
                        rewardText = RewardTextUiState(
                            text = "Yer",
                            color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR
                        ),
                        description = DescriptionUiState(
                            text = "Mikaela",
                            color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR
                        ),
                        null,
                        null
                    ),
                    shoppingListStatus = OfferTileData.ShoppingListStatus.WITHIN_LIST.mapToUiState()!!,
                    style = StyleUiState(
                        tileSize = null,
                        continuityType = null,
                        minRequirement = null,
                        availableQuantity = null
                    )
                ),
                onAddToListClick = {}
            )
        }
    }

/*
 * Defines two composable preview properties for AddToListButton that build the same full
 * OfferTileUiState shape and differ in the shopping-list status given to the button: one derived
 * from ADD_TO_LIST, the other from WITHIN_LIST. Each getter is @Composable and returns a
 * @Composable lambda that a caller invokes within composition. The button's click callback is an
 * empty lambda in both, so tapping does nothing.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import androidx.compose.runtime.Composable

internal val addToListButtonPreview1
    @Composable
    get() = @Composable {
        // mapToUiState returns a nullable value; the !! throws a NullPointerException during
        // composition if ADD_TO_LIST maps to null, so the preview fails instead of rendering
        // without a status.
        val shoppingListStatus = OfferTileData.ShoppingListStatus.ADD_TO_LIST.mapToUiState()!!

        // The two trailing nulls in OfferTileContentUiState are positional arguments that follow
        // the named rewardText and description, and every StyleUiState field is null as well, so
        // no style values are supplied to the button.
        AddToListButton(
            uiState = OfferTileUiState(
                imagePath = "Candise",
                iconPath = "Darren",
                primaryText = "Ralpheal",
                secondaryText = "Edwina",
                content = OfferTileContentUiState(
                    rewardText = RewardTextUiState(
                        text = "Joanthan",
                        color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR,
                    ),
                    description = DescriptionUiState(
                        text = "Omer",
                        color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR,
                    ),
                    null,
                    null
                ),
                shoppingListStatus = shoppingListStatus,
                style = StyleUiState(
                    tileSize = null,
                    continuityType = null,
                    minRequirement = null,
                    availableQuantity = null
                )
            )
        ) {}
    }

internal val addToListButtonPreview2
    @Composable
    get() = @Composable {
        // Same construction as the first preview except that the status comes from WITHIN_LIST,
        // which gives the second state of the button; the same !! rule applies if that mapping
        // yields null.
        val shoppingListStatus = OfferTileData.ShoppingListStatus.WITHIN_LIST.mapToUiState()!!

        AddToListButton(
            uiState = OfferTileUiState(
                imagePath = "Shalita",
                iconPath = "Ariela",
                primaryText = "Crystall",
                secondaryText = "Mauricio",
                content = OfferTileContentUiState(
                    rewardText = RewardTextUiState(
                        text = "Candace",
                        color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR,
                    ),
                    description = DescriptionUiState(
                        text = "Carmen",
                        color = LdColorThemeV2Value.APP_BAR_TEXT_COLOR,
                    ),
                    null,
                    null
                ),
                shoppingListStatus = shoppingListStatus,
                style = StyleUiState(
                    tileSize = null,
                    continuityType = null,
                    minRequirement = null,
                    availableQuantity = null
                )
            )
        ) {}
    }

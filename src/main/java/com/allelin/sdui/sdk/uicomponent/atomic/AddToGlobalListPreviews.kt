/*
 * Builds Compose preview content for AddToGlobalList: a property that stacks three variants
 * differing only in their shopping-list flags, and an annotated preview function that renders the
 * component with a default OfferTileUiState inside the PCO theme. The property's getter is itself
 * @Composable and returns a @Composable lambda, so a caller must invoke that lambda from within
 * composition to draw the column.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdSizingThemeV2Value
import com.allelin.sdui.sdk.uicomponent.data.ShoppingListStatusUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

internal val addToGlobalListPreview
    @Composable
    get() = @Composable {
        // Spacing of 8.dp separates the three variants vertically so each flag combination can be
        // compared against the others.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // First variant sets both showAlreadyInList and showAddToList to true; copy keeps
            // every other field from the mapped offer, and the trailing empty lambda means clicks
            // do nothing.
            AddToGlobalList(
                modifier = Modifier,
                uiState = offer.mapToOfferTileUiState().copy(
                    shoppingListStatus = ShoppingListStatusUiState(
                        showAlreadyInList = true,
                        showAddToList = true,
                        height = LdSizingThemeV2Value.BUTTON_MIN_WIDTH,
                        width = LdSizingThemeV2Value.BUTTON_MIN_WIDTH
                    )
                )
            ) {}
            // Second variant turns off showAlreadyInList and keeps only showAddToList true.
            AddToGlobalList(
                modifier = Modifier,
                uiState = offer.mapToOfferTileUiState().copy(
                    shoppingListStatus = ShoppingListStatusUiState(
                        showAlreadyInList = false,
                        showAddToList = true,
                        height = LdSizingThemeV2Value.BUTTON_MIN_WIDTH,
                        width = LdSizingThemeV2Value.BUTTON_MIN_WIDTH
                    )
                )
            ) {}
            // Third variant turns both flags off; height and width stay at BUTTON_MIN_WIDTH in all
            // three, so only the flags change between rows.
            AddToGlobalList(
                modifier = Modifier,
                uiState = offer.mapToOfferTileUiState().copy(
                    shoppingListStatus = ShoppingListStatusUiState(
                        showAlreadyInList = false,
                        showAddToList = false,
                        height = LdSizingThemeV2Value.BUTTON_MIN_WIDTH,
                        width = LdSizingThemeV2Value.BUTTON_MIN_WIDTH
                    )
                )
            ) {}
        }
    }

@Preview(showBackground = true)
@Composable
fun AddToGlobalListPreview() {
    // Unlike the property above, this preview wraps the component in ThemeV2 with the PCO theme
    // type and passes a default-constructed state rather than a mapped offer.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        AddToGlobalList(modifier = Modifier, OfferTileUiState()) {}
    }
}

/*
 * Renders an offer tile's add-to-list button only when the tile has a shopping list status. It
 * maps that status to one of three button states and turns a click into an intent asking to add or
 * remove the offer. The preview function draws all three button states side by side under the PCO
 * theme, without any tile state or click handling.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.atomic.ProductAtlButton
import com.allelin.sdui.sdk.uicomponent.atomic.ProductSearchAddToListUiState
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun AddToGlobalList(
    modifier: Modifier,
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
) {
    // A null shoppingListStatus leaves this composable empty, with no button and no space taken.
    uiState.shoppingListStatus?.let {
        val buttonState =
            when {
                it.isLoading -> {
                    ProductSearchAddToListUiState(buttonState = ButtonState.Loading)
                }

                !it.isWithinList -> {
                    ProductSearchAddToListUiState(buttonState = ButtonState.NotAdded)
                }

                else -> {
                    ProductSearchAddToListUiState(buttonState = ButtonState.AddedToList)
                }
            }
        // The click sends the opposite of the current membership: addToList is true when the offer
        // is not yet in the list and false when it is. The whole tile state goes with the intent.
        ProductAtlButton(
            modifier = modifier.testTag(TestTag.GLOBAL_LIST_BUTTON),
            state = buttonState,
            onButtonClicked = {
                onIntent(
                    OfferIntent.OfferTileAddToListButtonIntent(
                        state = uiState,
                        addToList = !it.isWithinList,
                    ),
                )
            },
        )
    }
}

@PreviewLightDark
@Composable
fun ButtonExample() {
    // Each button gets a fixed state and an empty click handler, so the preview shows only the
    // visuals.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Row(Modifier.padding(10.dp)) {
            ProductAtlButton(
                state = ProductSearchAddToListUiState(buttonState = ButtonState.Loading),
                onButtonClicked = { },
            )
            ProductAtlButton(
                state = ProductSearchAddToListUiState(buttonState = ButtonState.NotAdded),
                onButtonClicked = { },
            )
            ProductAtlButton(
                state = ProductSearchAddToListUiState(buttonState = ButtonState.AddedToList),
                onButtonClicked = { },
            )
        }
    }
}

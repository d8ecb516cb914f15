package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * A reusable product tile list. Displays one product tile per cart item and nothing when the list is empty.
 *
 * @param uiState The current state containing the cart items to show.
 * @param onIntent The callback triggered on user interaction emitting UiIntent.
 *
 */
@Composable
fun ProductTileList(
    modifier: Modifier = Modifier,
    uiState: ProductTileListUiState,
    onIntent: (UiIntent) -> Unit,
) {

    // An empty list emits no Column at all, so no background or padding takes space.
    if (uiState.cartItemList.isEmpty()) return

    Column(
        modifier = modifier
            .background(LdThemeV2.color.backgroundDefault, RectangleShape)
            .fillMaxHeight(1f)
            .wrapContentHeight()
            .padding(horizontal = LdThemeV2.spacing.elementLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tiles appear in list order, and all of them share the same onIntent callback.
        uiState.cartItemList.forEach {
            ListProductTile(
                uiState = it,
                onIntent = onIntent,
            )
        }
    }
}

val cartItemListMock = listOf(
    cartItemMock1,
    cartItemMock2
)

@Composable
fun ProductTileListPreview() {
    ThemeV2 {
    }
}

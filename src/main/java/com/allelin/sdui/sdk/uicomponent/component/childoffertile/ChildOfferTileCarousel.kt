/*
 * Shows a horizontally scrolling row of child offer tiles built from a list of tile states, and
 * sends every tile's interactions to one shared intent callback.
 */
package com.allelin.sdui.sdk.uicomponent.component.childoffertile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferImageStyleUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.molecule.offer.ChildOfferTile

/**
 * The padding and spacing defaults come from the theme. The padding is applied only horizontally,
 * at the row's two ends, while the spacing goes between neighbouring tiles. The default onIntent
 * does nothing, so tile intents are ignored unless the caller passes a handler.
 */
@Composable
fun ChildOfferTileCarousel(
    modifier: Modifier = Modifier,
    uiStateList: List<ChildOfferTileUiState>,
    contentPadding: Dp = LdThemeV2.spacing.elementLarge,
    contentSpacing: Dp = LdThemeV2.spacing.elementMedium,
    onIntent: (UiIntent) -> Unit = {}
) {
    // The scroll state is remembered here, so it survives recomposition, but the caller cannot
    // read or set the scroll position.
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = contentPadding),
        horizontalArrangement = Arrangement.spacedBy(contentSpacing),
    ) {
        // No key is given, so each tile is tied to its index in the list. An empty list gives a
        // row with no tiles.
        items(uiStateList) { item ->
            ChildOfferTile(uiState = item, onIntent = onIntent)
        }
    }
}

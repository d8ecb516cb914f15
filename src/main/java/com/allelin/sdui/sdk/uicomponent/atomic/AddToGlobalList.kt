/*
 * Turns an offer tile's shopping-list status into one of three button states and renders it with
 * ProductAtlButton. Each click is forwarded as an add-to-list intent asking to flip the current
 * membership.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
internal fun AddToGlobalList(
    modifier: Modifier,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
) {

    // When shoppingListStatus is null, nothing is rendered. Inside apply, isLoading and
    // isWithinList are read from that status.
    uiState.shoppingListStatus?.apply {
        val buttonUiState = when {
            // Loading is tested first, so a pending change shows Loading even if the item is
            // already in the list.
            isLoading -> ProductSearchAddToListUiState(ButtonState.Loading)
            !isWithinList -> ProductSearchAddToListUiState(ButtonState.NotAdded)
            else -> ProductSearchAddToListUiState(ButtonState.AddedToList)
        }

        // The click sends the whole uiState plus the inverse membership; for example, an item
        // already in the list sends false, asking for removal.
        ProductAtlButton(
            modifier.testTag(TestTag.GLOBAL_LIST_BUTTON),
            buttonUiState,
            { onIntent(OfferIntent.OfferTileAddToListButtonIntent(uiState, !isWithinList)) }
        )
    }
}

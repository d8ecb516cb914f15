/*
 * Draws one swap row by index, taking the item from items but placing dividers and trailing
 * controls by comparing the index with uiState.swaps, so both lists must line up. The lazy item
 * scope is unused.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapDataUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.viewmodel.SwapAndSaveViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.material.Divider

/**
 * Renders one [SwapUiState] of the swap list: a divider and the swap row, followed after
 * the last swap by the optional load-more button and header group.
 */
class SwapItemsIndexedContent(
    private val items: List<SwapUiState>,
    private val uiState: SwapDataUiState,
    private val spacing: LdSpacingThemeV2,
    private val color: LdColorThemeV2,
    private val onIntent: (UiIntent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index lies outside items.
        val item = items[index]
        // The divider is skipped only when index equals uiState.swaps.size; with three swaps,
        // indexes 0 to 2 all get a divider.
        if (index != uiState.swaps.size) {
            Divider(
                Modifier.fillMaxWidth(1f).padding(vertical = spacing.elementLarge),
                color.borderDivider,
            )
        }
        // Row events are forwarded unchanged to the caller's onIntent.
        SwapSaveItemUi(uiState = item, onIntent = onIntent)
        // Trailing controls render inside the row whose index lastIndex gives for uiState.swaps, so
        // they belong to that list item.
        if (index == uiState.swaps.lastIndex) {
            // With three swaps lastIndex is 2, and an empty swaps list gives -1 so nothing trails;
            // each control shows only when its state is non-null.
            uiState.buttonUiState?.let {
                LdButton(
                    modifier = Modifier.padding(top = spacing.elementLarge).fillMaxWidth(),
                    uiState = it,
                    onClick = { onIntent.invoke(SwapAndSaveViewModel.Intent.LoadMoreData) },
                )
            }
            // The header group receives a no-op onIntent, so any intent it raises is dropped.
            uiState.headerGroupUiState?.let {
                HeaderGroupUi(
                    Modifier.padding(top = spacing.elementLarge).fillMaxWidth(),
                    uiState = it,
                    onIntent = {},
                )
            }
        }
    }
}

/*
 * Wraps the variant picker as a plain composable function value, so it can fill any `@Composable
 * () -> Unit` slot. Each time the slot runs, the four values fixed at construction are passed
 * unchanged to VariantPickerUi.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler

/**
 * Dropdown content that renders [VariantPickerUi] with the captured state, list state,
 * bottom sheet handler and intent callback.
 */
internal class VariantChipSelectorDropdownContent(
    private val uiState: VariantChipSelectorUiState,
    private val listState: LazyListState,
    private val bottomSheetHandler: BottomSheetHandler,
    private val onIntent: (UiIntent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing here reads or updates uiState, so the picker shows the snapshot given to the
        // constructor. Showing a newer state needs a new instance.
        VariantPickerUi(
            uiState = uiState,
            listState = listState,
            bottomSheetHandler = bottomSheetHandler,
            onIntent = onIntent
        )
    }
}

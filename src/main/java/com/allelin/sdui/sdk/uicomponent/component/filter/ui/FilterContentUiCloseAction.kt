/*
 * Builds the close callback for the filter sheet. It sends an intent that collapses the bottom
 * sheet in its FILTER display state, then closes the sheet through the handler if one is present.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler

internal fun closeAction(
    onIntent: (UiIntent) -> Unit,
    filterSortHandler: FilterSortHandler?,
): () -> Unit {
    return {
        onIntent(Intent.ToggleExpandBottomSheetIntent(isExpanded = false, displayState = SheetDisplayState.FILTER))
        filterSortHandler?.closeBottomSheet()
    }
}

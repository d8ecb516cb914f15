/*
 * Builds the apply callback for the filter content. It sends the ApplyFilters intent, then closes
 * the bottom sheet when a handler is given.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler

internal fun applyAction(
    onIntent: (UiIntent) -> Unit,
    filterSortHandler: FilterSortHandler?,
): () -> Unit {
    return {
        onIntent(Intent.ApplyFilters)
        filterSortHandler?.closeBottomSheet()
    }
}

/*
 * Previews the filter button by mapping sample button data to UI state and ignoring every intent
 * it raises.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.filter.data.mapToFilterUiState
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun FilterButtonPreview() {
    FilterButtonUi(
        state = MutableStateFlow(filterButtonData.mapToFilterUiState()),
        onIntent = FilterButtonPreviewOnIntent
    )
}

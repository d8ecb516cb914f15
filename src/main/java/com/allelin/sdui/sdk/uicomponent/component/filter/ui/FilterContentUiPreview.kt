/*
 * Previews the filter content UI with mock state, passing an intent handler that ignores every
 * intent.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.runtime.Composable

@Composable
internal fun FilterContentUiPreview() {
    FilterContentUi(
        state = filterMockUiState,
        onIntent = FilterContentPreviewOnIntent
    )
}

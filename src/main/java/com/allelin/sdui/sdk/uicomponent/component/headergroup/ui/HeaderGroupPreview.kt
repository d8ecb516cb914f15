/*
 * Renders HeaderGroupUi with the state produced by mapping getHeaderGroupMockData through
 * mapToHeaderGroupDataUiState, passing an empty trailing lambda.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.ui

import androidx.compose.runtime.Composable

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState

@Composable
fun HeaderGroupPreview() {
    HeaderGroupUi(uiState = getHeaderGroupMockData().mapToHeaderGroupDataUiState()) {
    }
}
